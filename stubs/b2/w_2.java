// Stand-in for androidx.work.WorkInfo.State (WorkManager, not served for the JVM) under its
// obfuscated name.
package b2;

public enum w_2 {
    ENQUEUED
}
