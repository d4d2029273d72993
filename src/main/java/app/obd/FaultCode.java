/*
 * Immutable fault code record holding a required code and description plus a type string; the type
 * decides whether resolveCode looks the code up in CodeTable or returns 0 for a pending code.
 */
package app.obd;

import app.helpers.ComposeHelpers;
import app.work.store.KeyBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class FaultCode {
    public final String code;
    public final String description;
    public final String type;

    public FaultCode(String code, String description, String type) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(description, "description");
        this.code = code;
        this.description = description;
        this.type = type;
    }

    /**
     * Intrinsics.areEqual accepts null, so a null type counts as not pending here.
     */
    public final boolean isPending() {
        return Intrinsics.areEqual(this.type, "Pending");
    }

    /**
     * Only the type "Pending" yields 0; "Manual" or any other type string returns
     * CodeTable.lookupIndex(code), so a "Manual" entry with code "P0301" gets the table's index
     * for "P0301".
     */
    public final int resolveCode() {
        if (this.type.equals("Manual") || !isPending()) {
            return CodeTable.lookupIndex(this.code);
        }
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaultCode)) {
            return false;
        }
        FaultCode faultCode = (FaultCode) obj;
        if (!Intrinsics.areEqual(this.code, faultCode.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, faultCode.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, faultCode.type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the same three fields that equals compares, so equal fault codes
        // hash alike.
        return this.type.hashCode() + KeyBuilder.combineHash(this.code.hashCode() * 31, 31, this.description);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FaultCode(code=");
        sb.append(this.code);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", type=");
        return ComposeHelpers.appendAndFinish(sb, this.type, ")");
    }
}
