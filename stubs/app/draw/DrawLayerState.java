// Stand-in for the haze library's effect state that the app's copy of its layer recording reads: offset,
// where the blurred area sits over the content (an Offset packed in a long).
package app.draw;

public final class DrawLayerState {
    public final long offset;

    public DrawLayerState(long offset) {
        this.offset = offset;
    }
}
