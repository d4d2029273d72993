// Stand-in for androidx.work.OverwritingInputMerger (WorkManager, not served for the JVM); only its
// class name is recorded in a work spec.
package androidx.work

class OverwritingInputMerger
