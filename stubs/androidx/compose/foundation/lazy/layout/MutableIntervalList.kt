// Stand-in for androidx.compose.foundation.lazy.layout's MutableIntervalList and Interval (Compose foundation is
// not served for the JVM here): the intervals of a lazy list's content in order, each of a size and a value.
// The decompiled code calls addInterval by its obfuscated name a.
package androidx.compose.foundation.lazy.layout

class MutableIntervalList<T> {
    class Interval<T>(val size: Int, val value: T)

    private val intervals = ArrayList<Interval<T>>()

    fun a(size: Int, value: T) {
        if (size > 0) intervals.add(Interval(size, value))
    }

    fun forEach(block: (Interval<T>) -> Unit) = intervals.toList().forEach(block)
}
