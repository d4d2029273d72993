// Stand-in for androidx.lifecycle.ServiceLifecycleDispatcher.DispatchRunnable (lifecycle-service,
// not served), under its obfuscated name: hands one event to a registry, once.
package androidx.lifecycle

class Z_2(private val registry: LifecycleRegistry, private val event: Lifecycle.Event) : Runnable {
    private var done = false

    override fun run() {
        if (!done) {
            registry.handleLifecycleEvent(event)
            done = true
        }
    }
}
