/*
 * Starts a web search built from title and body, with the form chosen by kind. Kinds 0, 2 and any
 * value above 3 call openGoogleImages, and kinds 1 and 3 call openYouTubeSearch. Kinds 1 and 2
 * hand the body and a " location" suffix to appendAndBuild. Kind 3 and the default shorten the
 * body first.
 */
package app.obd;

import android.content.Context;

import app.ui.AppUiHelpers;
import b2.ComposeHelpers;

public final class ShareAction implements i3.a_2 {

    public final int kind;
    public final String title;
    public final String body;
    public final Context context;

    public ShareAction(String title, String body, Context context, int kind) {
        this.kind = kind;
        this.title = title;
        this.body = body;
        this.context = context;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // Kind 0 joins title and the full body with one space.
                StringBuilder sb = new StringBuilder();
                sb.append(this.title);
                sb.append(" ");
                sb.append(this.body);
                AppUiHelpers.openGoogleImages(this.context, sb.toString());
                return V2.o_2.a;
            case 1:
                StringBuilder sb2 = new StringBuilder();
                sb2.append(this.title);
                sb2.append(" ");
                // The suffix " location how to check" is handed to appendAndBuild along with the
                // body.
                AppUiHelpers.openYouTubeSearch(this.context, ComposeHelpers.appendAndBuild(sb2, this.body, " location how to check"));
                return V2.o_2.a;
            case 2:
                StringBuilder sb3 = new StringBuilder();
                sb3.append(this.title);
                sb3.append(" ");
                AppUiHelpers.openGoogleImages(this.context, ComposeHelpers.appendAndBuild(sb3, this.body, " location"));
                return V2.o_2.a;
            case 3:
                // Only the first 80 characters of the body go into the query
                String shortBody = r3.k.t0(80, this.body);
                StringBuilder sb4 = new StringBuilder();
                sb4.append(this.title);
                sb4.append(" ");
                sb4.append(shortBody);
                AppUiHelpers.openYouTubeSearch(this.context, sb4.toString());
                return V2.o_2.a;
            default:
                // The default branch handles every kind above 3 and shortens the body the same way
                // as kind 3.
                String shortBody2 = r3.k.t0(80, this.body);
                StringBuilder sb5 = new StringBuilder();
                sb5.append(this.title);
                sb5.append(" ");
                sb5.append(shortBody2);
                AppUiHelpers.openGoogleImages(this.context, sb5.toString());
                return V2.o_2.a;
        }
    }
}
