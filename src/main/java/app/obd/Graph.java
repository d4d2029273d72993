/*
 * A route that carries a single pid; two Graph routes are equal and hash alike exactly when their
 * pid values match, so Graph(12) equals any other Graph(12).
 */
package app.obd;

public final class Graph extends Route {
    public final int pid;

    public Graph(int pid) {
        this.pid = pid;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Graph)) {
            return false;
        }
        Graph that = (Graph) other;
        return this.pid == that.pid;
    }

    public int hashCode() {
        return Integer.hashCode(this.pid);
    }

    public String toString() {
        return "Graph(pid=" + this.pid + ")";
    }
}
