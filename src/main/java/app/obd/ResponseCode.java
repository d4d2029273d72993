/*
 * Response variant carrying a single required code string; equality, hashing and the
 * "Code(code=...)" text depend on that string alone.
 */
package app.obd;

import app.helpers.ComposeHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseCode extends ResponseBase {

    public final String code;

    public ResponseCode(String code) {
        // A null code fails here at construction, so hashCode can call code.hashCode() without a
        // null check.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResponseCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, ((ResponseCode) obj).code)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return ComposeHelpers.appendAndFinish(new StringBuilder("Code(code="), this.code, ")");
    }
}
