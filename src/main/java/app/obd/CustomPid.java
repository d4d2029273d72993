/*
 * Immutable value holding one user-defined parameter definition, made of an id, a display name, a
 * header, a command, a formula and a unit, with field-by-field equality, hashing and a readable
 * string form.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;
import app.work.store.KeyBuilder;

public final class CustomPid {
    public final String command;
    public final String formula;
    public final String header;
    public final long id;
    public final String name;
    public final String unit;

    public CustomPid(long id, String name, String header, String command, String formula, String unit) {
        // header, command and unit are checked here and throw if null, while name and formula are
        // accepted as null.
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(command, "command");
        Intrinsics.checkNotNullParameter(unit, "unit");
        this.id = id;
        this.name = name;
        this.header = header;
        this.command = command;
        this.formula = formula;
        this.unit = unit;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomPid)) {
            return false;
        }
        CustomPid customPid = (CustomPid) obj;
        // Two instances are equal only when the id and all five string fields match. areEqual lets
        // a null name or formula compare equal to another null.
        if (this.id != customPid.id || !Intrinsics.areEqual(this.name, customPid.name) || !Intrinsics.areEqual(this.header, customPid.header) || !Intrinsics.areEqual(this.command, customPid.command) || !Intrinsics.areEqual(this.formula, customPid.formula) || !Intrinsics.areEqual(this.unit, customPid.unit)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long id = this.id;
        // Starts from the id hash times 31, folds in name, header, command and formula in that
        // order through KeyBuilder.combine, and adds the unit hash last.
        return this.unit.hashCode() + KeyBuilder.combine(KeyBuilder.combine(KeyBuilder.combine(KeyBuilder.combine(Long.hashCode(id) * 31, 31, this.name), 31, this.header), 31, this.command), 31, this.formula);
    }

    public final String toString() {
        return "CustomPid(id=" + this.id + ", name=" + this.name + ", header=" + this.header + ", command=" + this.command + ", formula=" + this.formula + ", unit=" + this.unit + ")";
    }
}
