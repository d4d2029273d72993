// Stand-in for androidx.compose.foundation.interaction.InteractionSource under the invented name
// interaction.InteractionSource.
package interaction;

public interface InteractionSource {
}
