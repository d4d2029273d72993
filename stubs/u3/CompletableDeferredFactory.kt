// Stand-in for kotlinx.coroutines' CompletableDeferred() factory under the obfuscated name u3.n0_2: a real
// CompletableDeferred that the decompiled code can also complete through n0_2's X.
package u3

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.InternalForInheritanceCoroutinesApi

@OptIn(InternalForInheritanceCoroutinesApi::class)
fun n0_2(): n0_2 = object : n0_2, CompletableDeferred<Any?> by CompletableDeferred() {}
