package app.obd;

/**
 * Holds a title, text, colour and two ints, and draws them by calling ChartMarkdownKt.renderTitle
 * with the composer it receives.
 */
public final class TitledTextContent implements i3.e_2 {
    public final long color;
    public final int size;
    public final int style;
    public final String text;
    public final String title;

    public TitledTextContent(String str, String str2, long j, int i, int i2) {
        this.title = str;
        this.text = str2;
        this.color = j;
        this.size = i;
        this.style = i2;
    }

    @Override
    public final Object g(Object composer, Object obj) {
        N.q_2 composer2 = (N.q_2) composer;
        ((Number) obj).intValue();
        // size serves as the changed flags with bit 1 forced, so 2 becomes 3. style is passed
        // last, after the composer.
        int iX = N.e_2.X(this.size | 1);
        ChartMarkdownKt.renderTitle(this.title, this.text, this.color, composer2, iX, this.style);
        return V2.o_2.a;
    }
}
