/*
 * Holds three untyped slots whose meaning is set by the constructor used, and each method casts
 * those slots to the types it expects. A method therefore works only on an instance built by the
 * matching constructor, and otherwise fails with a ClassCastException or NullPointerException. The
 * methods have separate roles: reading and writing JSON files in a directory, building WorkManager
 * work requests, reading and changing SystemIdInfo rows, keeping per-thread values, caching loaded
 * results including null ones, recording pointer hit paths and dispatching events along them,
 * looking up view models, matching emoji sequences in text, and posting lifecycle events to a
 * Handler. All shared state lives in the three slots, and the cache, per-thread and work-request
 * methods change them in place.
 */
package app.work.store

import B.u0
import W.i_2
import android.content.SharedPreferences
import android.os.Handler
import androidx.work.OverwritingInputMerger
import androidx.work.impl.WorkDatabase_Impl
import java.io.File
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import app.ui.AppUiHelpers
import kotlin.reflect.KClass
import app.obd.VehicleJsonCodec
import app.obd.TripDetail
import app.obd.TripEvent
import app.obd.TripPoint
import app.obd.Vehicle
import org.json.JSONArray
import org.json.JSONObject

/**
 * The slots are public mutable fields, so other code can read or replace them. Every method
 * re-reads them on each call and keeps no typed copies.
 */
class WorkStateHolder(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?
) : i_2 {

        companion object {
                /**
                 * Stores a loaded result under the key derived from d, using the same split as
                 * loadCached: a null result goes into the secondary store through d, and any other
                 * result goes into the primary store through b. Each result is wrapped in L0.g_2,
                 * so a stored null can be told apart from a missing entry.
                 */
                @JvmStatic
                fun storeResult(holder: WorkStateHolder, d: L0.D_2, b: F2.b_2, o: Any?) {
                        val h = L0.h_2(d)

                        // Locks the tertiary object, the same monitor loadCached uses, so store
                        // updates here and lookups there do not interleave.
                        synchronized(holder.tertiary as J1.b_2) {
                                if (o == null) {
                                        (holder.secondary as K0.c_2).d(h, L0.g_2(null))
                                } else {
                                        (holder.primary as K0.b_2).b(h, L0.g_2(o))
                                }
                        }
                }
        }

        constructor() : this(null, null, null)

        /**
         * Picks a slot layout by mode. Mode 3 sets up the per-thread value store, mode 4 sets only
         * the tertiary object, and mode 7 creates three weak-key maps. Any other value sets up the
         * two result stores and the lock used by loadCached and storeResult.
         */
        constructor(i: Int) : this(null, null, null) {
                when (i) {

                        3 -> {
                                // Readers in getThreadLocalValue get the V.f_2 from this
                                // AtomicReference without locking, and writers in
                                // setThreadLocalValue lock the plain object in secondary. tertiary
                                // starts null as the fast-path thread's value.
                                primary = AtomicReference(V.b)
                                secondary = Any()
                        }

                        4 -> {
                                // Only the tertiary object is set, and primary and secondary stay
                                // null.
                                tertiary = J1.b_2(3)
                        }

                        7 -> {
                                // A WeakHashMap drops an entry once its key is no longer strongly
                                // reachable elsewhere.
                                primary = WeakHashMap<Any, Any>()
                                secondary = WeakHashMap<Any, Any>()
                                tertiary = WeakHashMap<Any, Any>()
                        }

                        else -> {
                                // loadCached searches primary first, and it receives only non-null
                                // results, through b. The secondary store configured below
                                // receives null results through d.
                                primary = K0.b_2(16)
                                val c = K0.c_2()

                                c.a = K0.a_2.a
                                c.b = K0.a_2.b
                                c.c = 0

                                secondary = c
                                // The tertiary object is the monitor that guards both stores in
                                // loadCached and storeResult.
                                tertiary = J1.b_2(3)
                        }
                }
        }

        /**
         * Wraps the WorkManager database. Mode 15 keeps two k2.e_2 objects. Any other mode keeps
         * the k2.b_2 used by insertSystemIdInfo and the k2.e_2 used by removeSystemIdInfo.
         * getSystemIdInfo needs only the database in primary.
         */
        constructor(database: WorkDatabase_Impl, i: Int) : this(null, null, null) {
                when (i) {

                        15 -> {
                                primary = database
                                AtomicBoolean(false)
                                secondary = k2.e_2(database, 1)
                                tertiary = k2.e_2(database, 2)
                        }

                        else -> {
                                primary = database
                                secondary = k2.b_2(database, 2)
                                tertiary = k2.e_2(database, 0)
                        }
                }
        }

        /**
         * Starts a work-request builder for the given worker class. primary holds the request id,
         * secondary holds the spec made from that id's string and the class name, and tertiary
         * holds the tag set, which begins with the class name. build reads all three and then
         * replaces the id and the spec.
         */
        constructor(workerClass: Class<*>) : this(null, null, null) {
                val tags = HashSet<String>()
                tertiary = tags
                primary = UUID.randomUUID()
                secondary = k2.i_2(
                        (primary as UUID).toString(),
                        workerClass.name
                )

                // After the tag is added, the spec's d field is set to the class name of
                // WorkManager's OverwritingInputMerger.
                tags.add(workerClass.name)
                (secondary as k2.i_2).d = OverwritingInputMerger::class.java.name
        }

        /**
         * Records a's value at construction in tertiary so isStale can tell later whether a.value
         * has been replaced. parent links holders into a chain that isStale walks upward.
         */
        constructor(a: L0.L_2, parent: WorkStateHolder?) : this(null, null, null) {
                primary = a
                secondary = parent
                tertiary = a.value
        }

        /**
         * Holds a view-model store, an optional factory and creation extras for getViewModel. A
         * null factory throws at factory!! only when no matching model is already stored.
         */
        constructor(store: androidx.lifecycle.e0_2, factory: androidx.lifecycle.c0_2?, extras: N1.b_2) : this(null, null, null) {
                primary = store
                secondary = factory
                tertiary = extras
        }

        /**
         * The app store (AppState.getStore()) keeps its lists in the primary directory and trip
         * snapshots in the secondary one.
         */
        var filesDir: File
                get() = primary as File
                set(value) {
                        primary = value
                }

        var tripsDir: File
                get() = secondary as File
                set(value) {
                        secondary = value
                }

        /** The app store's preferences. */
        lateinit var prefs: SharedPreferences

        /**
         * Writes the whole list as one JSON array to vehicles.json in the primary directory,
         * replacing the file's contents. An empty list writes an empty array.
         */
        fun saveVehicles(vehicles: List<Vehicle>) {
                val jsonArray = JSONArray()

                for (vehicle in vehicles) {
                        val jsonVehicle = AppUiHelpers.vehicleToJson(vehicle)
                        jsonArray.put(jsonVehicle)
                }
                val jsonString = jsonArray.toString()
                File(primary as File, "vehicles.json").writeText(jsonString)
        }

        /**
         * The thread whose id equals N.c_2.a_3 writes straight to tertiary without a lock. Every
         * other thread locks secondary and looks its id up with a in the current V.f_2. It then
         * either overwrites the value at the found index in c, or sets the V.f_2 returned by b(id,
         * value) into the AtomicReference.
         */
        fun setThreadLocalValue(value: Any?) {
                val id = Thread.currentThread().id
                if (id == N.c_2.a_3) {
                        tertiary = value
                } else {
                        synchronized(secondary!!) {
                                val current = (primary as AtomicReference<V.f_2>).get()
                                val index = current.a(id)
                                if (index >= 0) {
                                        // The index came from the V.f_2 read under the same lock,
                                        // so no other writer can replace it between the lookup and
                                        // this write.
                                        current.c[index] = value
                                        return
                                }
                                (primary as AtomicReference<V.f_2>).set(current.b(id, value))
                        }
                }
        }

        /**
         * This setter and the three below write fields c, a, b and d of the d object inside the
         * i0.b_2 in tertiary. The matching getters read the same fields back, so tertiary must
         * hold an i0.b_2.
         */
        fun setCanvas(canvas: g0.t_2) {
                (tertiary as i0.b_2).d.c = canvas
        }

        fun setDensity(density: S0.b_2) {
                (tertiary as i0.b_2).d.a = density
        }

        /**
         * The graphics layer is the only value here kept in its own slot, secondary, and it may be
         * null.
         */
        fun setGraphicsLayer(layer: j0.b_2?) {
                secondary = layer
        }

        fun setLayoutDirection(direction: S0.k) {
                (tertiary as i0.b_2).d.b = direction
        }

        @JvmName("setDuration")
        fun setSize(size: Long) {
                (tertiary as i0.b_2).d.d = size
        }

        /**
         * Unregisters the callback in tertiary from the list stored under key secondary in the map
         * c of the W.k in primary. The list is removed first and put back only if it is still
         * non-empty, so removing a key's last callback removes the key too. An absent key changes
         * nothing.
         */
        override fun H() {
                val registry = primary as W.k
                val providers = registry.c as MutableMap<String?, MutableList<Any?>>
                val key = secondary as String?
                val list = providers.remove(key)
                list?.remove(tertiary as () -> Any?)
                if (list != null && !list.isEmpty()) {
                        providers.put(key, list)
                }
        }

        /**
         * Maps each item with toJson, collects the results into one array, and overwrites fileName
         * in the primary directory. readList reads such files back.
         */
        fun saveList(fileName: String, items: List<*>, toJson: (Any?) -> Any?) {
                val array = JSONArray()
                val iterator = items.iterator()
                while (iterator.hasNext()) {
                        array.put(toJson(iterator.next()))
                }
                File(primary as File, fileName).writeText(array.toString())
        }

        /**
         * Records one pointer's path of hit nodes in the tree rooted at secondary, using the map
         * in tertiary from pointer id to hit-node list. Each node in the list is treated as a
         * child of the one before it. Because the map is cleared first, it holds only this
         * pointer's entry afterward.
         */
        fun addHitPath(pointerId: Long, nodes: List<*>, prune: Boolean) {
                val root = secondary as v2.i_2
                val hitNodes = tertiary as l.v_2

                // Clear the map of hit nodes per pointer id
                hitNodes.e = 0
                val metadata = hitNodes.a
                // The metadata and values are reset only when the metadata array is not the shared
                // l.H.a instance.
                if (metadata !== l.H.a) {
                        W2.l_2.t0(metadata)
                        val current = hitNodes.a
                        val capacity = hitNodes.d
                        val word = capacity shr 3
                        // Sets the byte at slot position capacity to 255 after the reset. For
                        // capacity 7, the word index is 7 shr 3 = 0 and the shift is (7 and 7) shl
                        // 3 = 56, so the top byte of word 0 becomes 0xFF.
                        val sentinel = 255L shl ((capacity and 7) shl 3)
                        current[word] = current[word] and sentinel.inv() or sentinel
                }
                W2.l_2.s0(hitNodes.c, 0, hitNodes.d)
                // f is recomputed from the capacity minus e, which was just set to zero.
                hitNodes.f = l.H.c(hitNodes.d) - hitNodes.e

                val size = nodes.size
                var parent: v2.i_2 = root
                // While merging, each input node is matched by the child's f field against the
                // children of the current parent, and the first miss ends merging for the rest of
                // the list. For example, with an existing path A then B, input [A, B, C] reuses A
                // and B and creates C under B. Input [A, X, B] reuses only A and creates X and a
                // new B.
                var merging = true
                for (index in 0 until size) {
                        val pointerInputNode = nodes[index] as Z.n_2
                        var node: r0.g_2? = null
                        if (merging) {
                                val children = parent.d as P.d_2
                                val count = children.f
                                if (count > 0) {
                                        val content = children.d
                                        var i = 0
                                        do {
                                                val child = content[i] as r0.g_2
                                                if (child.f == pointerInputNode) {
                                                        node = child
                                                        break
                                                }
                                                i++
                                        } while (i < count)
                                }
                                if (node != null) {
                                        // A reused node gets l_3 set and the pointer id added to
                                        // g, and it is then appended to this pointer's hit list.
                                        node.l_3 = true
                                        node.g.a(pointerId)
                                        // e looks up the pointer's list. When the list is absent,
                                        // c gives the slot where the key goes into b and the new
                                        // list goes into c.
                                        var hitList = hitNodes.e(pointerId)
                                        if (hitList == null) {
                                                hitList = l.z_2()
                                                val slot = hitNodes.c(pointerId)
                                                hitNodes.b[slot] = pointerId
                                                hitNodes.c[slot] = hitList
                                        }
                                        (hitList as l.z_2).a(node)
                                        parent = node
                                        continue
                                }
                                merging = false
                        }
                        // A created node also receives the pointer id and joins the hit list. It
                        // is then appended to the current parent's children and becomes the next
                        // parent.
                        val created = r0.g_2(pointerInputNode)
                        created.g.a(pointerId)
                        var hitList = hitNodes.e(pointerId)
                        if (hitList == null) {
                                hitList = l.z_2()
                                val slot = hitNodes.c(pointerId)
                                hitNodes.b[slot] = pointerId
                                hitNodes.c[slot] = hitList
                        }
                        (hitList as l.z_2).a(created)
                        (parent.d as P.d_2).b(created)
                        parent = created
                }

                // With prune set, every map entry is offered through r(id, hitList) to each direct
                // child of the root. After the clear above, that means this pointer's entry only.
                if (prune) {
                        val keys = hitNodes.b
                        val values = hitNodes.c
                        val groups = hitNodes.a
                        val lastIndex = groups.size - 2
                        if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                        var group = groups[i]
                                        // Skip groups of eight slots that are all empty or deleted
                                        if (group.inv() shl 7 and group and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                                // Every group before the last has 8 slots, and the
                                                // last group has 7. With lastIndex 2 and i = 0, (0 -
                                                // 2).inv() is 1 and ushr 31 gives 0, so the count is
                                                // 8. With i = 2, 0.inv() is -1 and ushr 31 gives 1,
                                                // so the count is 7.
                                                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                                for (j in 0 until slotCount) {
                                                        // A metadata byte below 128 marks a filled slot. The
                                                        // group is shifted right 8 bits after each slot, so
                                                        // its low byte always belongs to slot j.
                                                        if ((group and 0xffL) < 128L) {
                                                                val position = (i shl 3) + j
                                                                val id = keys[position]
                                                                val hitList = values[position] as l.z_2
                                                                val children = root.d as P.d_2
                                                                val count = children.f
                                                                if (count > 0) {
                                                                        val content = children.d
                                                                        var k = 0
                                                                        do {
                                                                                (content[k] as r0.g_2).r(id, hitList)
                                                                                k++
                                                                        } while (k < count)
                                                                }
                                                        }
                                                        group = group shr 8
                                                }
                                                // A count other than 8 means the last group was just
                                                // scanned. When the last group was skipped as empty,
                                                // the i == lastIndex check ends the loop instead.
                                                if (slotCount != 8) {
                                                        return
                                                }
                                        }
                                        if (i == lastIndex) {
                                                return
                                        }
                                        i++
                                }
                        }
                }
        }

        /**
         * Produces a request from the current id, spec and tags, then prepares for another call by
         * switching to a new id and a copy of the spec. A spec with q set is rejected if its
         * constraints have entries in h or flag d, b or c, or if its g is above zero.
         */
        fun build(): b2.r_2 {
                val id = primary as UUID
                val workSpec = secondary as k2.i_2
                val tags = tertiary as HashSet<String>
                val request = b2.r_2()
                request.a = id
                request.b = workSpec
                request.c = tags
                val constraints = workSpec.j
                val hasUnsupportedConstraints =
                        constraints.h.a.size > 0 || constraints.d || constraints.b || constraints.c
                val spec = secondary as k2.i_2
                // Both checks run before any builder state changes, so a rejected call leaves the
                // id and spec as they were.
                if (spec.q) {
                        if (hasUnsupportedConstraints) {
                                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
                        }
                        if (spec.g > 0L) {
                                throw IllegalArgumentException("Expedited jobs cannot be delayed")
                        }
                }

                // Start a fresh copy of the spec under a new id for the next request
                primary = UUID.randomUUID()
                k2.i_2.s
                val source = secondary as k2.i_2
                // Each default set here is overwritten from the source below, so the copy matches
                // the source apart from its constraints object and id.
                val copy = k2.i_2()
                copy.b = b2.w_2.ENQUEUED
                copy.e = b2.h_2.c
                copy.f = copy.e
                copy.j = b2.c_2.i
                copy.l = 1
                copy.m = 30000L
                copy.p = -1L
                copy.r = 1
                copy.a = source.a
                copy.c = source.c
                copy.b = source.b
                copy.d = source.d
                // e and f are rebuilt through the b2.h_2 constructor from the source values rather
                // than assigned directly.
                copy.e = b2.h_2(source.e)
                copy.f = b2.h_2(source.f)
                copy.g = source.g
                copy.h = source.h
                copy.i = source.i
                val sourceConstraints = source.j
                // The constraints get a new b2.c_2 whose fields come from the source. h is
                // assigned by reference, so both specs point to the same h object.
                val copiedConstraints = b2.c_2(0)
                copiedConstraints.a = 1
                copiedConstraints.f = -1L
                copiedConstraints.g = -1L
                copiedConstraints.h = b2.e_2()
                copiedConstraints.b = sourceConstraints.b
                copiedConstraints.c = sourceConstraints.c
                copiedConstraints.a = sourceConstraints.a
                copiedConstraints.d = sourceConstraints.d
                copiedConstraints.e = sourceConstraints.e
                copiedConstraints.h = sourceConstraints.h
                copy.j = copiedConstraints
                copy.k = source.k
                copy.l = source.l
                copy.m = source.m
                copy.n = source.n
                copy.o_3 = source.o_3
                copy.p = source.p
                copy.q = source.q
                copy.r = source.r
                // The returned request keeps the old spec object, so later changes through
                // secondary reach only the next request. The copy's id is set to the new UUID
                // string so it matches primary.
                secondary = copy
                copy.a = (primary as UUID).toString()
                return request
        }

        /**
         * Reads $id.json, as written by writeSnapshot, from the secondary directory. It returns null
         * when the file is missing or unreadable, or when parsing or decoding throws.
         */
        fun readSnapshot(id: Long): TripDetail? {
                return runCatching {
                        AppUiHelpers.parseRecords(JSONObject(File(secondary as File, "$id.json").readText()))
                }.getOrNull()
        }

        /**
         * Dispatches one event through the tree rooted at secondary. If the root's c returns false
         * for event.b and the v0.q_2 in primary, no child is visited and false is returned.
         * Otherwise every child gets p, then every child gets o, and root.d runs last.
         */
        fun dispatchChanges(event: O2.g_2, isInBounds: Boolean): Boolean {
                val root = secondary as v2.i_2
                val changed = root.c(event.b as l.n_2, primary as v0.q_2, event, isInBounds)
                if (!changed) {
                        return false
                }
                val children = root.d as P.d_2
                var dispatched = false
                val count = children.f
                if (count > 0) {
                        val content = children.d
                        var i = 0
                        do {
                                // The call comes before the ||, so every child is called even
                                // after one has returned true. Putting dispatched first would
                                // short-circuit the remaining children. The second pass below
                                // relies on the same order.
                                dispatched = (content[i] as r0.g_2).p(event, isInBounds) || dispatched
                        } while (++i < count)
                }
                var handled = false
                // The child count is read again, so the second pass covers the children as they
                // stand after the first pass.
                val finalCount = children.f
                if (finalCount > 0) {
                        val content = children.d
                        var i = 0
                        do {
                                handled = (content[i] as r0.g_2).o(event) || handled
                        } while (++i < finalCount)
                }
                root.d(event)
                // True when any child returned true in either pass.
                return handled || dispatched
        }

        /**
         * Hands the runnable to the l2.g_2 in primary and does not wait for it.
         */
        fun execute(runnable: Runnable) {
                (primary as l2.g_2).execute(runnable)
        }

        /**
         * Reads without locking. The fast-path thread gets tertiary, and other threads look their
         * id up in the V.f_2 set by setThreadLocalValue. A thread that never stored a value gets
         * null.
         */
        fun getThreadLocalValue(): Any? {
                val id = Thread.currentThread().id
                return if (id == N.c_2.a_3) {
                        tertiary
                } else {
                        val current = (primary as AtomicReference<V.f_2>).get()
                        val index = current.a(id)
                        if (index >= 0) current.c[index] else null
                }
        }

        @JvmName("getListener")
        fun getCanvas() = (tertiary as i0.b_2).d.c

        fun getDensity() = (tertiary as i0.b_2).d.a

        fun getGraphicsLayer(): j0.b_2? = secondary as j0.b_2?

        fun getKeyboardActions(): u0 {
                // A null secondary throws UninitializedPropertyAccessException instead of
                // returning null.
                return secondary as u0?
                        ?: throw UninitializedPropertyAccessException("lateinit property keyboardActions has not been initialized")
        }

        fun getLayoutDirection() = (tertiary as i0.b_2).d.b

        /**
         * Returns the SharedPreferences in tertiary, or null. None of these constructors puts one
         * there.
         */
        fun getPreferences(): SharedPreferences? = tertiary as SharedPreferences?

        @JvmName("getDuration")
        fun getSize() = (tertiary as i0.b_2).d.d

        /**
         * Queries SystemIdInfo for one work spec id. A null id binds SQL NULL through c(1), and a
         * non-null id binds through d.
         */
        fun getSystemIdInfo(workSpecId: String?): k2.d_2? {
                val statement = S1.m_2.a(
                        1,
                        "SELECT `SystemIdInfo`.`work_spec_id` AS `work_spec_id`, `SystemIdInfo`.`system_id` AS `system_id` FROM SystemIdInfo WHERE work_spec_id=?"
                )
                if (workSpecId == null) {
                        statement.c(1)
                } else {
                        statement.d(1, workSpecId)
                }
                val database: S1.k = primary as WorkDatabase_Impl
                database.b()
                val cursor = database.g(statement)
                return try {
                        val idColumn = a.a_2.R(cursor, "work_spec_id")
                        val systemIdColumn = a.a_2.R(cursor, "system_id")
                        // Only the first row is read, so further rows are ignored, and an empty
                        // result gives null.
                        if (cursor.moveToFirst()) {
                                k2.d_2(cursor.getString(idColumn), cursor.getInt(systemIdColumn))
                        } else {
                                null
                        }
                } finally {
                        // Runs in finally, so the cursor is closed and the statement's e is called
                        // even when reading a column throws.
                        cursor.close()
                        statement.e()
                }
        }

        /**
         * Returns the model stored under key if it is an instance of modelClass. Otherwise it
         * creates one with the factory and stores it under the key. For example, a stored model of
         * a different class is replaced and has a() called on it.
         */
        fun <T : androidx.lifecycle.a0_2> getViewModel(modelClass: KClass<T>, key: String): T {
                val store = primary as androidx.lifecycle.e0_2
                val models = store.a
                val viewModel = models[key] as androidx.lifecycle.a0_2?
                val factory = secondary as androidx.lifecycle.c0_2?
                if (modelClass.isInstance(viewModel)) {
                        // For an X_2 factory with a non-null d, the reused model is passed to
                        // U_2.a with factory.e and d before it is returned.
                        if (factory is androidx.lifecycle.X_2) {
                                val existing = viewModel!!
                                val lifecycle = factory.d
                                if (lifecycle != null) {
                                        androidx.lifecycle.U_2.a(existing, factory.e!!, lifecycle)
                                }
                        }
                        return viewModel as T
                }
                // Copies the held extras into a new N1.c_2 and adds the key under O1.b_2.a, so the
                // factory sees the key while the held extras stay unchanged.
                val extras = N1.c_2(tertiary as N1.b_2)
                extras.a.put(O1.b_2.a, key)
                // Fall back to the older factory methods when the newer ones are not implemented
                val created: androidx.lifecycle.a0_2 = try {
                        // Tries the KClass-and-extras method, then the Class-and-extras method,
                        // then the Class-only method, moving on only on AbstractMethodError. Any
                        // other exception propagates, and nothing is stored.
                        factory!!.a(modelClass, extras)
                } catch (e: AbstractMethodError) {
                        try {
                                factory!!.c(modelClass.java, extras)
                        } catch (e2: AbstractMethodError) {
                                factory!!.b(modelClass.java)
                        }
                }
                // The new model is stored first, and then any model it replaced has a() called.
                val previous = models.put(key, created) as androidx.lifecycle.a0_2?
                previous?.a()
                return created as T
        }

        /**
         * Checks whether text[start, end) has a glyph for the paint of the u1.d_2 in tertiary, and
         * caches the answer in the low two bits of metadata.c. For example, c = 4 is uncached. A
         * found glyph makes it 4 or 2 = 6, and later calls see (6 and 3) == 2 and return true
         * without a new check. The and-4 mask keeps bit value 4.
         */
        fun hasGlyph(text: CharSequence, start: Int, end: Int, metadata: u1.t_2): Boolean {
                // Low two bits cache the result: 1 = no glyph, 2 = has glyph
                if ((metadata.c and 3) == 0) {
                        val checker = tertiary as u1.d_2
                        val item = metadata.c()
                        val offset = item.a(8)
                        if (offset != 0) {
                                item.b.getShort(offset + item.a)
                        }
                        // The StringBuilder from u1.d_2.b is created on first use and cleared
                        // before each check, so calls reuse it.
                        val builderHolder = u1.d_2.b
                        if (builderHolder.get() == null) {
                                builderHolder.set(StringBuilder())
                        }
                        val builder = builderHolder.get() as StringBuilder
                        builder.setLength(0)
                        // Copies chars one by one, so start and end are char indices and must lie
                        // within the text.
                        for (i in start until end) {
                                builder.append(text[i])
                        }
                        val paint = checker.a
                        val string = builder.toString()
                        d1.d_2.a
                        val found = d1.c_2.a(paint, string)
                        val flags = metadata.c and 4
                        metadata.c = if (found) flags or 2 else flags or 1
                }
                return (metadata.c and 3) == 2
        }

        /**
         * Inserts through the k2.b_2 in secondary between the database's c and f calls. h is
         * reached only if e returns normally, and f always runs in finally.
         */
        fun insertSystemIdInfo(info: k2.d_2) {
                val database: S1.k = primary as WorkDatabase_Impl
                database.b()
                database.c()
                try {
                        (secondary as k2.b_2).e(info)
                        database.h()
                } finally {
                        database.f()
                }
        }

        /**
         * Uses identity (===) to check whether a.value still holds the object recorded at
         * construction, so an equal but different object counts as replaced. The result is false
         * only if the value is unchanged and the parent is null or not stale; a stale parent
         * anywhere up the chain makes this stale.
         */
        fun isStale(): Boolean {
                if ((primary as L0.L_2).value === tertiary) {
                        val parent = secondary as WorkStateHolder?
                        if (parent == null || !parent.isStale()) {
                                return false
                        }
                }
                return true
        }

        /**
         * Keeps at most one pending runnable. The previous one runs synchronously here before a
         * new Z_2 for the x_2 in primary and this event is stored and posted to the front of the
         * Handler queue in secondary.
         */
        fun postEvent(event: androidx.lifecycle.o_2) {
                val pending = tertiary as androidx.lifecycle.Z_2?
                pending?.run()
                val runnable = androidx.lifecycle.Z_2(primary as androidx.lifecycle.x_2, event)
                tertiary = runnable
                (secondary as Handler).postAtFrontOfQueue(runnable)
        }

        /**
         * Scans text from start toward end, one code point at a time, through nodes whose child
         * maps are keyed by code point, starting from the f of the i2.i_2 in secondary. Each match
         * [segmentStart, position) goes to callback.b. The scan stops after maxCount matches, when
         * callback.b returns false, or at end, and returns callback.a(). Without replaceAll,
         * hasGlyph filters out matches the paint can already draw.
         */
        fun process(
                text: CharSequence,
                start: Int,
                end: Int,
                maxCount: Int,
                replaceAll: Boolean,
                callback: u1.m_2
        ): Any? {
                val state = u1.p_2((secondary as i2.i_2).f as u1.s_2)
                var position = start
                // Read before any bound check, so start must be a valid index into text.
                var codePoint = Character.codePointAt(text, position)
                var keepGoing = true
                var count = 0
                outer@ while (true) {
                        // Each outer pass begins a new candidate at the current position with the
                        // state already reset.
                        val segmentStart = position
                        while (position < end && count < maxCount && keepGoing) {
                                val children = state.c.a
                                val node = if (children == null) null else children.get(codePoint) as u1.s_2?
                                // 1 = reset and step back, 2 = keep matching, 3 = emoji found
                                val action: Int
                                // Outside a match, a code point with a child node starts a match
                                // at depth f = 1. Any other code point resets the state and steps
                                // past the segment start.
                                if (state.a != 2) {
                                        if (node == null) {
                                                state.a()
                                                action = 1
                                        } else {
                                                state.a = 2
                                                state.c = node
                                                state.f = 1
                                                action = 2
                                        }
                                } else if (node != null) {
                                        // Inside a match, a child node extends the match by one
                                        // code point and one level of depth.
                                        state.c = node
                                        state.f++
                                        action = 2
                                } else if (codePoint == 65038) {
                                        // Inside a match with no child, code point 65038 aborts
                                        // the match.
                                        state.a()
                                        action = 1
                                } else if (codePoint != 65039) {
                                        // Any other code point ends the match as action 3 if the
                                        // node reached has a non-null b. A match of depth 1 also
                                        // needs state.b() to return true. The code point at
                                        // position is not consumed, so the next segment starts
                                        // with it.
                                        val current = state.c
                                        if (current.b != null) {
                                                if (state.f == 1) {
                                                        if (!state.b()) {
                                                                state.a()
                                                                action = 1
                                                        } else {
                                                                state.d = state.c
                                                                state.a()
                                                                action = 3
                                                        }
                                                } else {
                                                        state.d = current
                                                        state.a()
                                                        action = 3
                                                }
                                        } else {
                                                state.a()
                                                action = 1
                                        }
                                } else {
                                        // Code point 65039 with no child keeps the node and depth,
                                        // but it is still consumed as action 2.
                                        action = 2
                                }
                                state.e = codePoint
                                if (action != 1) {
                                        if (action != 2) {
                                                if (action != 3) {
                                                        continue
                                                }
                                                // Without replaceAll, when hasGlyph finds the glyph,
                                                // the outer loop restarts at position with no
                                                // callback and no count.
                                                if (!replaceAll && hasGlyph(text, segmentStart, position, state.d.b)) {
                                                        continue@outer
                                                }
                                                keepGoing = callback.b(text, segmentStart, position, state.d.b)
                                                count++
                                                continue@outer
                                        }
                                        // Action 2 consumes the current code point, and the next
                                        // one is read only while position is below end.
                                        position = Character.charCount(codePoint) + position
                                        if (position < end) {
                                                codePoint = Character.codePointAt(text, position)
                                        }
                                        continue
                                }
                                // Action 1 moves one code point past segmentStart, not past
                                // position, so a failed match is retried from the next code point.
                                // For example, a prefix that fails at its third code point
                                // restarts from its second.
                                position = Character.charCount(Character.codePointAt(text, segmentStart)) + segmentStart
                                if (position < end) {
                                        codePoint = Character.codePointAt(text, position)
                                }
                                continue@outer
                        }
                        // A match still open when the loop stops is reported under the same depth,
                        // b() and hasGlyph rules as action 3. It is neither counted nor checked
                        // for the callback's result.
                        if (state.a == 2 && state.c.b != null && (state.f > 1 || state.b()) && count < maxCount && keepGoing
                                && (replaceAll || !hasGlyph(text, segmentStart, position, state.c.b))
                        ) {
                                callback.b(text, segmentStart, position, state.c.b)
                        }
                        return callback.a()
                }
        }

        /**
         * Reads a JSON array from fileName in the primary directory and maps each object with
         * fromJson. A missing file, unreadable text or non-array content yields an empty list. An
         * entry for which fromJson returns null is also dropped.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> readList(fileName: String, fromJson: (JSONObject) -> Any?): List<T> {
                val empty = emptyList<T>()
                return runCatching {
                        val file = File(primary as File, fileName)
                        if (!file.exists()) {
                                // This return leaves readList itself, because the runCatching
                                // lambda is inlined.
                                return empty
                        }
                        val array = JSONArray(file.readText())
                        val list = ArrayList<T>()
                        for (index in 0 until array.length()) {
                                // Entries that fail to parse are skipped
                                val item = runCatching {
                                        fromJson(array.getJSONObject(index))
                                }.getOrNull()
                                if (item != null) {
                                        list.add(item as T)
                                }
                        }
                        list
                }.getOrDefault(empty)
        }

        /**
         * Runs the k2.e_2 statement in tertiary with workSpecId bound as the first argument,
         * binding null through d, inside the same c, h, f sequence as insertSystemIdInfo. The
         * compiled statement from a() is handed back through c in finally.
         */
        fun removeSystemIdInfo(workSpecId: String?) {
                val database: S1.k = primary as WorkDatabase_Impl
                database.b()
                val statement: S1.o_2 = tertiary as k2.e_2
                val compiled = statement.a()
                if (workSpecId == null) {
                        compiled.d(1)
                } else {
                        compiled.e(1, workSpecId)
                }
                database.c()
                try {
                        compiled.l()
                        database.h()
                } finally {
                        database.f()
                        statement.c(compiled)
                }
        }

        /**
         * Looks up the key for font first in primary and then in secondary, under the tertiary
         * lock. A cached null is returned as null without running block. On a miss, block runs and
         * its result is stored the same way storeResult stores it.
         */
        suspend fun loadCached(font: L0.D_2, loader: F2.b_2, block: suspend () -> Any?): Any? {
                val key = L0.h_2(font)
                synchronized(tertiary as J1.b_2) {
                        var cached = (primary as K0.b_2).a(key) as L0.g_2?
                        if (cached == null) {
                                cached = (secondary as K0.c_2).a(key) as L0.g_2?
                        }
                        if (cached != null) {
                                return cached.a
                        }
                }
                // block can suspend, and Kotlin does not allow a suspension point inside
                // synchronized, so the lock is released first. Two callers missing the same key at
                // once can therefore both run block, and the later store replaces the earlier one.
                val result = block()
                synchronized(tertiary as J1.b_2) {
                        if (result == null) {
                                (secondary as K0.c_2).d(key, L0.g_2(null))
                        } else {
                                (primary as K0.b_2).b(key, L0.g_2(result))
                        }
                }
                return result
        }

        /**
         * Writes the trip to $id.json in the secondary directory, where readSnapshot reads it, as an
         * object holding arrays p and e.
         */
        fun writeSnapshot(id: Long, trip: TripDetail) {
                val file = File(secondary as File, "$id.json")
                val points = JSONArray()
                for (point in trip.points as List<TripPoint>) {
                        // Each point becomes a positional array in TripPoint's constructor order:
                        // time, then speed, rpm, coolant, throttle, load and fuel rate each passed
                        // through b_2.n, then latitude and longitude. Missing coordinates become
                        // JSON null. Position is the only label, so parseRecords reads the same order.
                        val row = JSONArray().put(point.timestamp)
                                .put(android.support.v4.media.session.b_2.n(point.speed))
                                .put(android.support.v4.media.session.b_2.n(point.rpm))
                                .put(android.support.v4.media.session.b_2.n(point.coolantTemp))
                                .put(android.support.v4.media.session.b_2.n(point.throttle))
                                .put(android.support.v4.media.session.b_2.n(point.engineLoad))
                                .put(android.support.v4.media.session.b_2.n(point.fuelRate))
                        val withExtra = row.put(point.latitude ?: JSONObject.NULL)
                        points.put(withExtra.put(point.longitude ?: JSONObject.NULL))
                }
                val events = JSONArray()
                for (event in trip.events as List<TripEvent>) {
                        // Each event is an object with keys t and k, plus la and lo written as
                        // JSON null when absent, so all four keys are always present.
                        val entry = JSONObject().put("t", event.timestamp).put("k", event.type)
                        val withLatitude = entry.put("la", event.latitude ?: JSONObject.NULL)
                        events.put(withLatitude.put("lo", event.longitude ?: JSONObject.NULL))
                }
                val json = JSONObject().put("p", points).put("e", events)
                // writeText replaces any earlier file for the same id.
                file.writeText(json.toString())
        }

        /**
         * Overwrites maint.json in the primary directory, mapping each item with a JsonMapper
         * built with 12.
         */
        fun saveMaintenance(items: List<*>) {
                saveList("maint.json", items, VehicleJsonCodec(12))
        }
}
