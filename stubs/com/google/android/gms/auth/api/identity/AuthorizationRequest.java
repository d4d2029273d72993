// Stand-in for com.google.android.gms.auth.api.identity.AuthorizationRequest (Play services, not
// served): the scopes asked for.
package com.google.android.gms.auth.api.identity;

import com.google.android.gms.common.api.Scope;
import java.util.List;

public final class AuthorizationRequest {
    private final List<Scope> scopes;

    private AuthorizationRequest(List<Scope> scopes) {
        this.scopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private List<Scope> scopes = List.of();

        /**
         * Accepts a null or empty list, unlike Play services, which rejects both.
         */
        public Builder setRequestedScopes(List<Scope> scopes) {
            this.scopes = scopes;
            return this;
        }

        public AuthorizationRequest build() {
            return new AuthorizationRequest(scopes);
        }
    }
}
