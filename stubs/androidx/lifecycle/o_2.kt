// Stand-in for the obfuscated name of androidx.lifecycle.Lifecycle.Event (served by lifecycle-common).
package androidx.lifecycle

typealias o_2 = Lifecycle.Event
