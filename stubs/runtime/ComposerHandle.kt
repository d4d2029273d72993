// Stand-in for androidx.compose.runtime.Composer under the invented name runtime.ComposerHandle, with the
// invented member names the decompiled Java uses. The last link of the chain of composer names before its
// implementation, androidx.compose.runtime.ComposerImpl.
package runtime

abstract class ComposerHandle : UiComposer() {
    fun canSkip(): Boolean = skipping
    fun skipRest() = skipToGroupEnd()
    fun openGroup(key: Int) = startReplaceGroup(key)
    fun close(isNode: Boolean) = q(isNode)
    fun remembered(): Any? = rememberedValue()
    fun remember(value: Any?) = updateRememberedValue(value)
    fun reuseNode() = useNode()
}
