/*
 * Builds two composable lambdas at class load; only the one wrapping ScreenLambda2.content is
 * stored, in previewLambda.
 */
package app.obd;

import ui.compose.ComposableLambdaImpl;

public abstract class PreviewLambdas {
    public static final ComposableLambdaImpl previewLambda;

    static {
        ScreenLambda2 emptyPadding = ScreenLambda2.emptyPadding;
        new ComposableLambdaImpl(2019357836, emptyPadding, false);
        ScreenLambda2 content = ScreenLambda2.content;
        previewLambda = new ComposableLambdaImpl(-152555037, content, false);
    }
}
