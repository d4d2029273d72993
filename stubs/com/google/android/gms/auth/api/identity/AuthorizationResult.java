// Stand-in for com.google.android.gms.auth.api.identity.AuthorizationResult (Play services, not
// served): a consent still to give (pendingIntent), or an access token and account (e). The
// stand-in client authorises no one, so none is ever made.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

public final class AuthorizationResult {
    public final String e = null;

    private AuthorizationResult() {
    }

    public PendingIntent getPendingIntent() {
        return null;
    }

    public String getAccessToken() {
        return null;
    }
}
