// Stand-in for androidx.compose.foundation.interaction's InteractionSource and MutableInteractionSource
// (Compose foundation is not served for the JVM here): no interactions are emitted on this host. Other names:
// InteractionSource is interaction.InteractionSource; the one implementation is t.j_2
// (MutableInteractionSourceImpl).
package androidx.compose.foundation.interaction

interface InteractionSource : interaction.InteractionSource

interface MutableInteractionSource : InteractionSource
