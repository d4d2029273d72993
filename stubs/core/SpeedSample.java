// Stand-in for kotlin.Triple under an invented name, above V2.m_2: label is its second value.
package core;

public abstract class SpeedSample {
    public final Object label;

    protected SpeedSample(Object second) {
        this.label = second;
    }
}
