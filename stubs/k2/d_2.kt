// Stand-in for androidx.work.impl.model.SystemIdInfo (WorkManager, not served for the JVM) under its
// obfuscated name: a work spec's id and its system job id.
package k2

class d_2(@JvmField val a: String, @JvmField val b: Int)
