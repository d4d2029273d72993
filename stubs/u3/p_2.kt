// Stand-in for kotlinx.coroutines.Deferred under its obfuscated name (q_2, the deferred coroutine, below it).
package u3

interface p_2 : kotlinx.coroutines.Deferred<Any?>
