/*
 * Response value carrying an optional vehicle id. Two instances are equal exactly when their ids
 * are equal, including both being null, and a null id hashes to 0.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleEdit extends ResponseBase {
    public final Long id;

    public VehicleEdit(Long id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof VehicleEdit)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((VehicleEdit)other).id);
    }

    @Override
    public final int hashCode() {
        Long id = this.id;
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public final String toString() {
        return "VehicleEdit(id=" + this.id + ")";
    }

    // The id under the name AppRoot reads.
    public final Long getVehicleId() {
        return this.id;
    }
}
