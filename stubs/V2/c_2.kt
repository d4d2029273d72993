// Stand-in for kotlin.Function under its obfuscated name V2.c_2 (used only from Kotlin).
package V2

typealias c_2 = Function<*>
