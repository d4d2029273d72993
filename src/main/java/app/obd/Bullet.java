/*
 * A Markdown block with a title and an optional note; equals compares title, then note, through
 * j3.j_2.a, and toString prints them as Bullet(t=..., n=...).
 */
package app.obd;

public final class Bullet extends MarkdownBlock {
    public final String title;
    public final String note;

    public Bullet(String title, String note) {
        this.title = title;
        this.note = note;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Bullet)) {
            return false;
        }
        Bullet other = (Bullet) o;
        if (!j3.j_2.a(this.title, other.title)) {
            return false;
        }
        return j3.j_2.a(this.note, other.note);
    }

    @Override
    public final int hashCode() {
        // The hash is the title hash times 31 plus the note hash, with 0 for a null note; for
        // title "A" (hash 65) and no note that gives 2015.
        int hashCode = this.title.hashCode() * 31;
        String note = this.note;
        return hashCode + (note == null ? 0 : note.hashCode());
    }

    @Override
    public final String toString() {
        return "Bullet(t=" + this.title + ", n=" + this.note + ")";
    }
}
