package app.obd;

/**
 * Each V.a_2 is created once at class load and pairs a fixed integer key with one lambda. Field
 * numbers do not follow declaration order, so match fields by name.
 */
public abstract class ComposableCache {
    public static final V.a_2 composable1 = new V.a_2(-1964864047, ContentLambdas.lambda1, false);
    public static final V.a_2 composable10 = new V.a_2(-1487100809, ContentLambdas.lambda10, false);
    public static final V.a_2 composable11 = new V.a_2(1484687541, ContentLambdas.lambda11, false);
    public static final V.a_2 composable12 = new V.a_2(1031431888, ScreenLambdas.lambda12, false);
    public static final V.a_2 composable13 = new V.a_2(636031285, ScreenLambdas.lambda13, false);
    public static final V.a_2 composable14 = new V.a_2(-300730038, ContentLambdas.lambda14, false);
    public static final V.a_2 composable2 = new V.a_2(378978331, ScreenLambdas.lambda2, false);
    public static final V.a_2 composable3 = new V.a_2(2054457919, ScreenLambdas.lambda3, false);
    public static final V.a_2 composable4 = new V.a_2(2009746664, ContentLambdas.lambda4, false);
    public static final V.a_2 composable5 = new V.a_2(974039121, ContentLambdas.lambda5, false);
    public static final V.a_2 composable6 = new V.a_2(387696298, ContentLambdas.lambda6, false);
    public static final V.a_2 composable7 = new V.a_2(-1645697748, ContentLambdas.lambda7, false);
    public static final V.a_2 composable8 = new V.a_2(-1792614927, ScreenLambdas.lambda8, false);
    public static final V.a_2 composable9 = new V.a_2(-661828302, ScreenLambdas.lambda9, false);
}
