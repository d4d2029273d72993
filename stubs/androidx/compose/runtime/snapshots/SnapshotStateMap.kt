// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap (Compose runtime is not served for the JVM
// here): a thread-safe map whose changes count as state writes. Its obfuscated name X.x_2 is its supertype.
package androidx.compose.runtime.snapshots

import java.util.concurrent.ConcurrentHashMap

class SnapshotStateMap<K, V> private constructor(private val map: ConcurrentHashMap<K, V>) :
    X.x_2<K, V>(map.entries), MutableMap<K, V> by map {
    constructor() : this(ConcurrentHashMap())

    private fun <R> write(result: R): R = result.also { Snapshot.written(this) }

    override fun put(key: K, value: V) = write(map.put(key, value))
    override fun putAll(from: Map<out K, V>) = write(map.putAll(from))
    override fun remove(key: K) = write(map.remove(key))
    override fun clear() = write(map.clear())
    override fun toString() = map.toString()
}
