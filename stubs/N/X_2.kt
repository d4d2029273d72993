// Stand-in for the class of androidx.compose.runtime.Composer.Empty under its obfuscated name N.X_2; R8
// merged StructuralEqualityPolicy into it, so one class serves both: Composer.Empty and the structural
// equality policy (i) are its two objects. Its names: N.X_2 and the interfaces runtime.Marker <-
// runtime.StatePolicies <- runtime.EmptyMarker <- runtime.EmptyValue, joined in runtime.EmptySentinel (concrete).
package N

import androidx.compose.runtime.SnapshotMutationPolicy

abstract class X_2 internal constructor(private val name: String) : SnapshotMutationPolicy<Any?> {
    override fun equivalent(a: Any?, b: Any?) = a == b

    override fun toString() = name

    companion object {
        @JvmField val i = runtime.EmptySentinel("StructuralEqualityPolicy")
    }
}

/** Composer.Companion's Empty under its obfuscated holder name. */
object m_2 {
    @JvmField val a = runtime.Empty.INSTANCE
}
