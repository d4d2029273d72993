// Stand-in for androidx.lifecycle.compose.LifecycleResumePauseEffectScope (lifecycle-runtime-compose,
// not served), under its obfuscated name: the receiver of a LifecycleResumeEffect block, the owner
// of the lifecycle the effect follows. The composable LifecycleResumeEffect belongs with the Compose
// stand-ins.
package M1

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

class d_2(override val lifecycle: Lifecycle) : LifecycleOwner
