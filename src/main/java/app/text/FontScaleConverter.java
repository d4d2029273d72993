/*
 * Converts font sizes between sp and dp using two parallel lookup tables. TableLookup interpolates
 * in either direction, with the arguments swapped so that one table is the input and the other is
 * the output. Equality and hashing compare the table contents rather than the array references.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

import scaling.TableLookup;

import java.util.Arrays;

public final class FontScaleConverter implements SpDpConverter {
    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fArr, float[] fArr2) {
        // Both tables must be non-empty and equally long, because entry i of one pairs with entry
        // i of the other; for example, tables of lengths 3 and 4 throw IllegalArgumentException.
        if (fArr.length != fArr2.length || fArr.length == 0) {
            throw new IllegalArgumentException("Array lengths must match and be nonzero");
        }
        // The arrays are stored as given, not copied, so later writes by the caller change both
        // the conversions and the hash.
        this.fromSpValues = fArr;
        this.toDpValues = fArr2;
    }

    @Override
    public final float convertDpToSp(float f) {
        return TableLookup.interpolate(f, this.toDpValues, this.fromSpValues);
    }

    @Override
    public final float convertSpToDp(float f) {
        return TableLookup.interpolate(f, this.fromSpValues, this.toDpValues);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj == null || !(obj instanceof FontScaleConverter) || !Arrays.equals(this.fromSpValues, ((FontScaleConverter) obj).fromSpValues) || !Arrays.equals(this.toDpValues, ((FontScaleConverter) obj).toDpValues)) ? false : true;
    }

    @Override
    public final int hashCode() {
        // The result is 31 times the sp table hash plus the dp table hash, so two converters that
        // are equal by content hash alike.
        return Arrays.hashCode(this.toDpValues) + (Arrays.hashCode(this.fromSpValues) * 31);
    }

    @Override
    public final String toString() {
        String arrays = Arrays.toString(this.fromSpValues);
        Intrinsics.checkNotNullExpressionValue(arrays, "toString(this)");
        String arrays2 = Arrays.toString(this.toDpValues);
        Intrinsics.checkNotNullExpressionValue(arrays2, "toString(this)");
        return "FontScaleConverter{fromSpValues=" + arrays + ", toDpValues=" + arrays2 + "}";
    }
}
