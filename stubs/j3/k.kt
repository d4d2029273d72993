// Stand-in for kotlin.jvm.internal.Lambda under its obfuscated name j3.k (used only from Kotlin).
package j3

typealias k = kotlin.jvm.internal.Lambda<*>
