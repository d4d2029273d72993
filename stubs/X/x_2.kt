// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap under its obfuscated name X.x_2
// (the concrete class is SnapshotStateMap); e is its entries field.
package X

abstract class x_2<K, V>(@JvmField val e: MutableSet<MutableMap.MutableEntry<K, V>>) : MutableMap<K, V>
