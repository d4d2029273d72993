// Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime, not served for the JVM;
// its obfuscated name is x_2). Lifecycle, its Event and State and the observers come from the
// served lifecycle-common jar.
package androidx.lifecycle

typealias x_2 = LifecycleRegistry

class LifecycleRegistry(private val owner: LifecycleOwner) : Lifecycle() {
    // Each observer with the state it has been told about.
    private val observers = LinkedHashMap<LifecycleObserver, Pair<LifecycleEventObserver, State>>()
    private var state = State.INITIALIZED

    override val currentState: State
        get() = state

    override fun addObserver(observer: LifecycleObserver) {
        observers[observer] = Lifecycling.lifecycleEventObserver(observer) to
            if (state == State.DESTROYED) State.DESTROYED else State.INITIALIZED
        moveObserver(observer)
    }

    /** addObserver under its obfuscated name. */
    fun a(observer: LifecycleObserver) = addObserver(observer)

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
    }

    fun handleLifecycleEvent(event: Event) = setCurrentState(event.targetState)

    /** Moves to [next], telling each observer every event on the way, one step at a time. */
    fun setCurrentState(next: State) {
        state = next
        for (observer in observers.keys.toList()) moveObserver(observer)
    }

    private fun moveObserver(observer: LifecycleObserver) {
        while (true) {
            val (target, at) = observers[observer] ?: return
            val event = when {
                at < state -> Event.upFrom(at)
                at > state -> Event.downFrom(at)
                else -> null
            } ?: return
            observers[observer] = target to event.targetState
            target.onStateChanged(owner, event)
        }
    }
}
