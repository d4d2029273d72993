/*
 * Casts source to u3.q_2, which throws otherwise, then calls i0.
 */
package app.obd

suspend fun statusWatcher(source: u3.p_2) {
    (source as u3.q_2).i0()
}
