// Stand-in for androidx.compose.runtime.Composer.Empty and its class (N.X_2, which is also the structural
// equality policy) under the invented names the decompiled code uses: runtime.Marker, StatePolicies,
// EmptyMarker, EmptyValue, EmptySentinel (the concrete class), and the holders Empty (INSTANCE, VALUE) and
// Slots (EMPTY). Marker.STRUCTURAL and StatePolicies.Default are the structural equality policy (N.X_2.i).
package runtime

abstract class Marker internal constructor(name: String) : N.X_2(name) {
    companion object {
        @JvmField val STRUCTURAL = N.X_2.i
    }
}

abstract class StatePolicies internal constructor(name: String) : Marker(name) {
    companion object {
        @JvmField val Default = N.X_2.i
    }
}

abstract class EmptyMarker internal constructor(name: String) : StatePolicies(name)

abstract class EmptyValue internal constructor(name: String) : EmptyMarker(name)

class EmptySentinel internal constructor(name: String) : EmptyValue(name)

class Empty private constructor() {
    companion object {
        @JvmField val INSTANCE = EmptySentinel("Empty")
        @JvmField val VALUE = INSTANCE
    }
}

object Slots {
    @JvmField val EMPTY = Empty.INSTANCE
}
