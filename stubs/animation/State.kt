// Stand-in for androidx.compose.runtime.State under the invented name animation.State (a link of the chain
// of State names: State <- N.V0_2 <- runtime.ReadableState <- animation.State <- N.d0_2 ...).
package animation

interface State<T> : runtime.ReadableState<T>
