// Stand-in for androidx.work.WorkRequest (WorkManager, not served for the JVM) under its obfuscated
// name: a id, b work spec, c tags.
package b2;

import java.util.Set;
import java.util.UUID;

public final class r_2 {
    public UUID a;
    public k2.i_2 b;
    public Set<String> c;
}
