// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap under its obfuscated name X.x_2
// (the concrete class is SnapshotStateMap).
package X

interface x_2<K, V> : MutableMap<K, V>
