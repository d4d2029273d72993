/*
 * Finds or creates an a_2 for a key through a q_2 composer, packs small per-index bit values into
 * an Int, and tests one s0_2 against another.
 */
@file:JvmName("b_2")

package V

import N.m_2
import N.q_2
import N.s0_2
import V2.c_2
import j3.k

val a = Any()

val b = f_2(0, LongArray(0), arrayOf<Any?>())

// Shifts bits to the position of the given index: three bits per index, ten indices per Int.
fun a(bits: Int, index: Int): Int {
    // The shift is index % 10 * 3 + 1, so slots start at bit 1; index 12 shifts by 2 * 3 + 1 = 7.
    return bits shl index % 10 * 3 + 1
}

fun b(composer: q_2, key: Int, block: k): a_2 {
    composer.R(Integer.rotateLeft(key, 1), 0, a, null)
    val current = composer.L()
    val lambda: a_2
    // A new a_2 is created and passed to g0 only when L() returns m_2.a; otherwise the stored one
    // is reused with the new block.
    if (current === m_2.a) {
        lambda = a_2(key, block, true)
        composer.g0(lambda)
    } else {
        lambda = current as a_2
        lambda.j(block)
    }
    composer.q(false)
    return lambda
}

fun c(key: Int, block: Function<*>, composer: q_2): a_2 {
    var current = composer.L()
    if (current === m_2.a) {
        current = a_2(key, block, true)
        composer.g0(current)
    }
    val lambda = current as a_2
    lambda.j(block)
    return lambda
}

fun d(scope: s0_2?, other: s0_2): Boolean {
    return scope == null || scope is s0_2 && (!scope.b() || scope == other || scope.c == other.c)
}
