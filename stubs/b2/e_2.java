// Stand-in for androidx.work.ContentUriTriggers (WorkManager, not served for the JVM) under its
// obfuscated name: a is the set of triggers.
package b2;

import java.util.HashSet;
import java.util.Set;

public final class e_2 {
    public final Set<Object> a = new HashSet<>();
}
