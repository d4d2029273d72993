// Stand-in for androidx.compose.runtime.collection.MutableVector and mutableVectorOf (Compose runtime is not
// served for the JVM here): a growable list; the members the code calls are ArrayList's.
package androidx.compose.runtime.collection

typealias MutableVector<T> = ArrayList<T>

fun <T> mutableVectorOf(): MutableVector<T> = ArrayList()
