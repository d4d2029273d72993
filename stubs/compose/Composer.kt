// Stand-in for androidx.compose.runtime.Composer under the invented name compose.Composer
// (one link of the chain of composer names; the implementation is androidx.compose.runtime.ComposerImpl).
package compose

abstract class Composer : runtime.Composer()
