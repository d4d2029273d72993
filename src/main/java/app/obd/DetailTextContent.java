/*
 * Renders one text in one of five styles chosen by kind: a bullet line, a warning sentence built
 * around the text, a VIN stat row, plain text, or text in the theme's muted colour. It is an
 * i3.e_2 function object whose g receives the composer and an int of change flags. Each branch
 * first tests whether the low two flag bits equal 2 and composer.C() is true; if so it calls
 * composer.Q() and draws nothing.
 */
package app.obd;

public final class DetailTextContent implements i3.e_2 {
    /**
     * Selects the branch in g: 0 to 3 each have their own case, and every other value falls
     * through to the muted-colour default.
     */
    public final int kind;
    public final String text;


    /**
     * The text comes first and the kind second, which is the reverse of the field order.
     */
    public DetailTextContent(String str, int i) {
        this.kind = i;
        this.text = str;
    }
    @Override
    public final Object g(Object p0, Object p1) {
        N.q_2 composer = (N.q_2) p0;
        int num = ((Number)p1).intValue();
        switch(this.kind) {
            case 0: {
                if((num & 3) == 2 && composer.C()) {
                    composer.Q();
                }
                else {
                    // A bullet and a space go in front of the text. The style is the k member of
                    // composer.l(K.Q1_2.a), and the modifier comes from Z.l_2.a with 16 and 12.
                    String bullet = "\u2022 " + this.text;
                    G0.M_2 style = composer.l(K.Q1_2.a).k;
                    K.K1_2.b(bullet, androidx.compose.foundation.layout.a_2.i(Z.l_2.a, 16, 12), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 48, 0, 65532);
                }
                return V2.o_2.a;
            }
            case 1: {
                if((num & 3) == 2 && composer.C()) {
                    composer.Q();
                }
                else {
                    // The text opens a fixed warning sentence, so it has to be the command's name
                    // for the sentence to read correctly.
                    K.K1_2.b(this.text + " is a write, reset or programming command. Wrong values can disable features or stop the car from starting, and cheap ELM327 clones can drop out halfway. Only send it if you know exactly what it does for your car.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return V2.o_2.a;
            }
            case 2: {
                if((num & 3) == 2 && composer.C()) {
                    composer.Q();
                }
                else {
                    String s1 = this.text;
                    // A null text is shown as a fixed fallback phrase in the VIN row rather than
                    // being passed on.
                    if(s1 == null) {
                        s1 = "Not reported by this car";
                    }
                    ChartMarkdownKt.renderStatRow("VIN", s1, null, 0L, null, null, composer, 6, 60);
                }
                return V2.o_2.a;
            }
            case 3: {
                if((num & 3) == 2 && composer.C()) {
                    composer.Q();
                }
                else {
                    K.K1_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return V2.o_2.a;
            }
            default: {
                if((num & 3) == 2 && composer.C()) {
                    composer.Q();
                }
                else {
                    // The colour from AppTheme.colors().mutedText goes in as the third argument,
                    // where the other branches pass 0L, and the last argument is 4 lower than in
                    // case 3.
                    long color = AppTheme.colors().mutedText;
                    K.K1_2.b(this.text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return V2.o_2.a;
            }
        }
    }
}
