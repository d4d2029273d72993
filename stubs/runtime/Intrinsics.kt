// Stand-in for kotlin.jvm.internal.Intrinsics under the invented name runtime.Intrinsics; it hands on to
// the real Intrinsics.
package runtime

object Intrinsics {
    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = first == second

    @JvmStatic fun checkNotNullParameter(value: Any?, paramName: String) =
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName)
}
