/*
 * Route that names one top-level tab. Two routes are equal exactly when they hold the same Tab
 * constant, and the hash is the tab's own hash, which matches that equality.
 */
package app.obd;

public final class RootRoute extends ResponseBase {
    public final Tab tab;

    public RootRoute(Tab tab) {
        super();
        j3.j_2.e(tab, "tab");
        this.tab = tab;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RootRoute && this.tab == ((RootRoute) obj).tab;
    }

    @Override
    public final int hashCode() {
        return this.tab.hashCode();
    }

    @Override
    public final String toString() {
        return "Root(tab=" + this.tab + ")";
    }
}
