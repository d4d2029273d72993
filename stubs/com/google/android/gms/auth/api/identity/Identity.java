// Stand-in for com.google.android.gms.auth.api.identity.Identity (Play services, not served).
package com.google.android.gms.auth.api.identity;

import android.content.Context;

public final class Identity {
    public static AuthorizationClient getAuthorizationClient(Context context) {
        return new AuthorizationClient();
    }
}
