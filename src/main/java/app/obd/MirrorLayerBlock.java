package app.obd;

// graphicsLayer block that applies a -1 scale to the layer when mirrored.
public final class MirrorLayerBlock implements i3.c_2 {
    public final boolean mirrored;

    public MirrorLayerBlock(boolean mirrored) {
        this.mirrored = mirrored;
    }

    @Override
    public final Object i(Object obj) {
        g0.Q_2 layer = (g0.Q_2) obj;
        j3.j_2.e(layer, "$this$graphicsLayer");
        // The scale is written on every run, so clearing mirrored resets it to 1.
        layer.e(mirrored ? -1.0f : 1.0f);
        return V2.o_2.a;
    }
}
