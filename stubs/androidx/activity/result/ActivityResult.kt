// Stand-in for androidx.activity.result.ActivityResult (androidx.activity, not served for the JVM);
// the class is its obfuscated name g.a_2.
package androidx.activity.result

typealias ActivityResult = g.a_2
