/*
 * Markdown block for a table held as a head list and a list of rows. Equality covers both lists,
 * and the hash is rows' hash plus 31 times head's.
 */
package app.obd;

import java.util.List;

public final class TableBlock extends MarkdownBlock {
    public final List head;
    public final List rows;

    public TableBlock(List head, List rows) {
        j3.j_2.e(head, "head");
        this.head = head;
        // Unlike head, rows goes through no j3.j_2.e call, yet hashCode calls rows.hashCode()
        // directly.
        this.rows = rows;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableBlock)) {
            return false;
        }
        TableBlock tableBlock = (TableBlock) obj;
        return j3.j_2.a(this.head, tableBlock.head) && j3.j_2.a(this.rows, tableBlock.rows);
    }

    @Override
    public final int hashCode() {
        return this.rows.hashCode() + (this.head.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Table(head=" + this.head + ", rows=" + this.rows + ")";
    }
}
