package app.obd;

/** The content of the close icon buttons: the Close icon, built into one composable lambda at class load. */
public final class IconButtonContents implements i3.e_2 {
    public static final V.a_2 content = new V.a_2(-1151329582, new IconButtonContents(), false);

    @Override
    public final Object g(Object obj, Object obj2) {
        N.q_2 composer = (N.q_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
            composer.Q();
        } else {
            K.T_2.a(android.support.v4.media.session.b_2.K(), "Close", null, AppTheme.currentColors().iconColor, composer, 48, 2);
        }
        return V2.o_2.a;
    }
}
