// Stand-in for androidx.compose.runtime.CompositionLocal (Compose runtime is not served for the JVM here).
package androidx.compose.runtime

abstract class CompositionLocal<T>(internal val defaultFactory: () -> T)
