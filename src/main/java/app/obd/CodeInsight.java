/*
 * Holds one analysed result as seven fields and gives it value semantics: two instances are equal
 * when all seven fields match, and equals, hashCode and toString each visit the fields in the same
 * order.
 */
package app.obd;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CodeInsight {
    public final String summary;
    public final List<Cause> causes;
    public final List<String> checks;
    public final String cost;
    public final String verdict;
    public final String raw;
    public final List<String> parts;

    /**
     * Only summary, raw and parts are checked for null here, yet equals calls equals directly on
     * this object's causes, checks, cost and verdict.
     */
    public CodeInsight(String summary, List causes, List checks, String cost, String verdict, String raw, List parts) {
        Intrinsics.checkNotNullParameter(summary, "summary");
        Intrinsics.checkNotNullParameter(raw, "raw");
        Intrinsics.checkNotNullParameter(parts, "parts");
        this.summary = summary;
        this.causes = causes;
        this.checks = checks;
        this.cost = cost;
        this.verdict = verdict;
        this.raw = raw;
        this.parts = parts;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CodeInsight)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.summary, ((CodeInsight)other).summary)) {
            return false;
        }
        if(!this.causes.equals(((CodeInsight)other).causes)) {
            return false;
        }
        if(!this.checks.equals(((CodeInsight)other).checks)) {
            return false;
        }
        if(!this.cost.equals(((CodeInsight)other).cost)) {
            return false;
        }
        if(!this.verdict.equals(((CodeInsight)other).verdict)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.raw, ((CodeInsight)other).raw)) {
            return false;
        }
        return Intrinsics.areEqual(this.parts, ((CodeInsight)other).parts);
    }

    @Override
    public final int hashCode() {
        // Folds left to right with factor 31: summary times 31 plus causes, times 31 plus checks,
        // times 31. Then cost, verdict and raw are each combined through B.j0_2.c with 31, and
        // parts is added last without a further multiply.
        return this.parts.hashCode() + B.j0_2.c(B.j0_2.c(B.j0_2.c((this.checks.hashCode() + (this.causes.hashCode() + this.summary.hashCode() * 0x1F) * 0x1F) * 0x1F, 0x1F, this.cost), 0x1F, this.verdict), 0x1F, this.raw);
    }

    @Override
    public final String toString() {
        return "CodeInsight(summary=" + this.summary + ", causes=" + this.causes + ", checks=" + this.checks + ", cost=" + this.cost + ", verdict=" + this.verdict + ", raw=" + this.raw + ", parts=" + this.parts + ")";
    }
}
