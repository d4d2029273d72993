// Stand-in for androidx.compose.animation.core.InfiniteTransition.TransitionAnimationState under the invented
// name animation.AnimatedValue: state is the state of its value (the same as g).
package animation;

public class AnimatedValue extends o.F_2 {
    public final androidx.compose.runtime.MutableState state;

    public AnimatedValue(androidx.compose.runtime.MutableState value) {
        super(value);
        state = value;
    }
}
