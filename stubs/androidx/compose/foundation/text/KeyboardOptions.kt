// Stand-in for androidx.compose.foundation.text.KeyboardOptions (Compose foundation is not served for
// the JVM here): the keyboard a text field asks for. The class is B.v0_2, the name the decompiled
// code builds.
package androidx.compose.foundation.text

typealias KeyboardOptions = B.v0_2
