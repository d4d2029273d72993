// Stand-in for androidx.compose.runtime.Composer under the invented name runtime.UiComposer
// (one link of the chain of composer names; the implementation is androidx.compose.runtime.ComposerImpl).
package runtime

abstract class UiComposer : N.Composer()
