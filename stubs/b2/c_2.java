// Stand-in for androidx.work.Constraints (WorkManager, not served for the JVM) under its obfuscated
// name; R8 gave its constructor a merged-class kind. a required network type, b charging, c idle,
// d battery not low, e storage not low, f/g content-trigger delays, h content-uri triggers;
// i is the empty set of constraints.
package b2;

public final class c_2 {
    public static final c_2 i = new c_2(0);

    public int a = 1;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public long f = -1L;
    public long g = -1L;
    public e_2 h = new e_2();

    public c_2(int kind) {
    }
}
