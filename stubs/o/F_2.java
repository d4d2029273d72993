// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState under its obfuscated
// name: g is the state of its value.
package o;

public class F_2 {
    public final androidx.compose.runtime.MutableState g;

    public F_2(androidx.compose.runtime.MutableState value) {
        g = value;
    }
}
