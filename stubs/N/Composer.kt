// Stand-in for androidx.compose.runtime.Composer under the name N.Composer, as decompiled Java uses it
// (one link of the chain of composer names; the implementation is androidx.compose.runtime.ComposerImpl).
package N

abstract class Composer : compose.Composer()
