/*
 * Immutable record of one result: an id pair (mid, tid), a name, a measured value and its min and
 * max bounds. Equality and hashing cover all six fields, so instances with identical values behave
 * as the same key in maps and sets.
 */
package app.obd;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashUtils;
import app.work.store.KeyBuilder;

public final class TestResult {
    public final int min;
    public final int mid;
    public final String name;
    public final int value;
    public final int tid;
    public final int max;

    public TestResult(int mid, int tid, String name, int value, int min, int max) {
        // A null name fails here with an exception, so every instance has a non-null name.
        Intrinsics.checkNotNullParameter(name, "name");
        this.mid = mid;
        this.tid = tid;
        this.name = name;
        this.value = value;
        this.min = min;
        this.max = max;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TestResult)) {
            return false;
        }
        TestResult testResult = (TestResult) obj;
        return this.mid == testResult.mid && this.tid == testResult.tid && Intrinsics.areEqual(this.name, testResult.name) && this.value == testResult.value && this.min == testResult.min && this.max == testResult.max;
    }

    public final int hashCode() {
        // Folds the fields with factor 31 in the order mid, tid, name, value, min, max. Any field
        // added to equals must be added here too, or equal objects could hash differently.
        return Integer.hashCode(this.max) + HashUtils.addInt(this.min, HashUtils.addInt(this.value, KeyBuilder.addString(HashUtils.addInt(this.tid, Integer.hashCode(this.mid) * 31, 31), 31, this.name), 31), 31);
    }

    public final String toString() {
        return "TestResult(mid=" + this.mid + ", tid=" + this.tid + ", name=" + this.name + ", value=" + this.value + ", min=" + this.min + ", max=" + this.max + ")";
    }
}
