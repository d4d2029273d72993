// Stand-in for kotlinx.coroutines' DeferredCoroutine under its obfuscated name: i0 is await.
package u3

interface q_2 : p_2 {
    suspend fun i0(): Any? = await()
}
