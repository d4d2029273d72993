package app.obd;

/** The user's own dashboard layouts (CustomStyles) as pages: customPage shows the one at index. */
public final class TwinLayoutRenderer {
    public static final void customPage(int index, N.q_2 composer, int changed) {
        K.K1_2.b((String) CustomStyles.names.get(index), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 0, 0, 131070);
    }
}
