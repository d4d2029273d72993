/*
 * Immutable gauge drawing values: sizes, an alpha pair, step and segment counts, colours, a
 * callback and a font weight. The masked constructor fills defaults and delegates to the full one.
 * The full constructor passes the weight to j3.j_2.e under "weight", then assigns each field once.
 */
package app.obd;

/**
 * Visual style parameters for a gauge.
 */
public final class GaugeStyle {
    public final float cornerRadius;
    public final float labelSize;
    public final float labelSpacing;
    public final long duration;
    public final float maxAlpha;
    public final float minAlpha;
    public final int segments;
    public final int steps;
    public final i3.c_2 brush;
    public final long color;
    public final long shadowColor;
    public final float shadowRadius;
    public final long backgroundColor;
    public final float tickLength;
    public final float tickWidth;
    public final float strokeWidth;
    public final L0.x_2 fontWeight;

    // Defaulting constructor: bits of the mask select the default for labelSpacing, shadowColor and fontWeight.
    public GaugeStyle(float f, float f2, int i, int i2, i3.c_2 callback, long color, long backgroundColor, float f3, long backgroundColor2, float f4, float f5, float f6, float f7, long duration, L0.x_2 fontWeight, int mask) {
        // Bit 128 makes labelSpacing 2.0, bit 256 swaps in a fixed shadow colour, and bit 65536
        // makes the weight L0.x_2.k. For example, mask 384 defaults spacing and shadow but keeps
        // the given weight. On this path tickWidth and strokeWidth are always 2.5 and 1.2.
        this(f, f2, i, i2, callback, color, backgroundColor, (mask & 128) != 0 ? 2.0f : f3, (mask & 256) != 0 ? g0.O_2.d(4293216333L) : backgroundColor2, f4, f5, f6, f7, duration, 2.5f, 1.2f, (mask & 65536) != 0 ? L0.x_2.k : fontWeight);
    }

    // full primary constructor (the defaulted overload delegates to it)
    public GaugeStyle(float f, float f2, int i, int i2, i3.c_2 callback, long color, long backgroundColor, float f3, long backgroundColor2, float f4, float f5, float f6, float f7, long duration, float f8, float f9, L0.x_2 fontWeight) {
        j3.j_2.e(fontWeight, "weight");
        this.cornerRadius = f;
        this.labelSize = f2;
        this.labelSpacing = f3;
        this.duration = duration;
        this.maxAlpha = f4;
        this.minAlpha = f5;
        // The parameter order crosses the field order: i2 goes to segments and i to steps.
        this.segments = i2;
        this.steps = i;
        this.brush = callback;
        this.color = color;
        this.backgroundColor = backgroundColor;
        // The parameter backgroundColor2 is stored as shadowColor, while backgroundColor above is
        // the background.
        this.shadowColor = backgroundColor2;
        this.shadowRadius = f6;
        this.tickLength = f7;
        this.tickWidth = f8;
        this.strokeWidth = f9;
        this.fontWeight = fontWeight;
    }

}
