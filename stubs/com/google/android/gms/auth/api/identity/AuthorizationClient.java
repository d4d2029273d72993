// Stand-in for com.google.android.gms.auth.api.identity.AuthorizationClient (Play services, not
// served). There are no Play services here, so no one is signed in: authorize fails with
// API_NOT_CONNECTED and says so, and c (getAuthorizationResultFromIntent under its obfuscated name)
// throws the same.
package com.google.android.gms.auth.api.identity;

import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class AuthorizationClient {
    private static ApiException unavailable() {
        return new ApiException(17, "API_NOT_CONNECTED: Google Play services are not available here, so no account can be signed in");
    }

    public Task<AuthorizationResult> authorize(AuthorizationRequest request) {
        return new Task<>(null, unavailable());
    }

    public AuthorizationResult c(Intent data) throws ApiException {
        throw unavailable();
    }
}
