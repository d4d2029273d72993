// Stand-in for androidx.lifecycle.compose.LocalLifecycleOwner (lifecycle-runtime-compose, not served for the
// JVM): the lifecycle owner of the composition; setContent provides the activity.
package androidx.lifecycle.compose

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

val LocalLifecycleOwner = staticCompositionLocalOf<LifecycleOwner> { error("CompositionLocal LocalLifecycleOwner not present") }
