// Stand-in for the class of androidx.compose.runtime.Composer.Empty under its obfuscated name N.X_2; R8
// merged the structural equality policy into it (i). The chain of Empty's names: N.X_2 <- runtime.Marker
// <- runtime.StatePolicies <- runtime.EmptyMarker <- runtime.EmptyValue <- runtime.EmptySentinel <-
// runtime.Empty (the one object, Composer.Empty).
package N

import androidx.compose.runtime.SnapshotMutationPolicy

abstract class X_2 {
    override fun toString() = "Empty"

    companion object {
        @JvmField
        val i: SnapshotMutationPolicy<Any?> = object : SnapshotMutationPolicy<Any?> {
            override fun equivalent(a: Any?, b: Any?) = a == b

            override fun toString() = "StructuralEqualityPolicy"
        }
    }
}

/** Composer.Companion's Empty under its obfuscated holder name. */
object m_2 {
    @JvmField val a: runtime.Empty = runtime.Empty
}
