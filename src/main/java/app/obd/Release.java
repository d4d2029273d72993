/*
 * Value type for a release entry, with field-by-field equality.
 */
package app.obd;

/**
 * One published build: which one, what's in it, and where to fetch it.
 */
public final class Release {
    public final int build;
    public final String title;
    public final String notes;
    public final String apkUrl;
    public final long sizeBytes;

    public Release(int build, String title, String notes, String apkUrl, long sizeBytes) {
        // Only notes and apkUrl go through j3.j_2.e; title gets no such call, and build and
        // sizeBytes are primitives.
        j3.j_2.e(notes, "notes");
        j3.j_2.e(apkUrl, "apkUrl");
        this.build = build;
        this.title = title;
        this.notes = notes;
        this.apkUrl = apkUrl;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Release)) {
            return false;
        }
        Release r = (Release) obj;
        // Fields are compared in declaration order: strings through j3.j_2.a, and sizeBytes last
        // by plain ==.
        if (this.build != r.build) {
            return false;
        }
        if (!j3.j_2.a(this.title, r.title)) {
            return false;
        }
        if (!j3.j_2.a(this.notes, r.notes)) {
            return false;
        }
        if (!j3.j_2.a(this.apkUrl, r.apkUrl)) {
            return false;
        }
        return this.sizeBytes == r.sizeBytes;
    }

    @Override
    public int hashCode() {
        // Folds build, title, notes and apkUrl with multiplier 31 through B.j0_2.c, then adds the
        // hash of sizeBytes, so every field that equals compares also feeds the hash.
        return Long.hashCode(this.sizeBytes) + B.j0_2.c(B.j0_2.c(B.j0_2.c(Integer.hashCode(this.build) * 31, 31, this.title), 31, this.notes), 31, this.apkUrl);
    }

    @Override
    public String toString() {
        return "Release(build=" + this.build + ", title=" + this.title + ", notes=" + this.notes + ", apkUrl=" + this.apkUrl + ", sizeBytes=" + this.sizeBytes + ")";
    }
}
