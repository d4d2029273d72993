// Stand-in for androidx.compose.runtime.saveable's SaveableStateRegistryImpl and SaveableStateRegistry.Entry
// under their obfuscated names W.k (c holds the value providers by key) and W.i_2 (H is unregister).
package W

import androidx.compose.runtime.saveable.SaveableStateRegistry

interface i_2 : SaveableStateRegistry.Entry {
    fun H()

    override fun unregister() = H()
}

class k(restored: Map<String, List<Any?>>?, private val canBeSaved: (Any) -> Boolean) : SaveableStateRegistry {
    private val restored = restored?.mapValues { it.value.toMutableList() }?.toMutableMap() ?: mutableMapOf()
    @JvmField val c = mutableMapOf<String, MutableList<() -> Any?>>()

    override fun canBeSaved(value: Any) = canBeSaved.invoke(value)

    override fun consumeRestored(key: String): Any? {
        val list = restored.remove(key) ?: return null
        // An empty restored list throws here, while the library's consumeRestored returns null for
        // it.
        val value = list.removeAt(0)
        if (list.isNotEmpty()) restored[key] = list
        return value
    }

    override fun registerProvider(key: String, valueProvider: () -> Any?): SaveableStateRegistry.Entry {
        // No check for a blank key, unlike the library, which throws IllegalArgumentException.
        c.getOrPut(key) { mutableListOf() }.add(valueProvider)
        return object : i_2 {
            override fun H() {
                val list = c.remove(key) ?: return
                list.remove(valueProvider)
                if (list.isNotEmpty()) c[key] = list
            }
        }
    }
}
