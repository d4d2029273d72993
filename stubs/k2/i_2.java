// Stand-in for androidx.work.impl.model.WorkSpec (WorkManager, not served for the JVM) under its
// obfuscated name: a id, b state, c worker class, d input merger class, e input, f output,
// g initial delay, h interval, i flex, j constraints, k run attempts, l backoff policy,
// m backoff delay, n last enqueue time, o_3 minimum retention, p schedule requested at,
// q expedited, r out-of-quota policy; s the log tag.
package k2;

public final class i_2 {
    public static final String s = "WM-WorkSpec";

    public String a;
    public b2.w_2 b;
    public String c;
    public String d;
    public b2.h_2 e;
    public b2.h_2 f;
    public long g;
    public long h;
    public long i;
    public b2.c_2 j;
    public int k;
    public int l;
    public long m;
    public long n;
    public long o_3;
    public long p;
    public boolean q;
    public int r;

    public i_2() {
    }

    public i_2(String id, String workerClassName) {
        a = id;
        c = workerClassName;
        b = b2.w_2.ENQUEUED;
        e = b2.h_2.c;
        f = b2.h_2.c;
        j = b2.c_2.i;
        l = 1;
        m = 30000L;
        p = -1L;
        r = 1;
    }
}
