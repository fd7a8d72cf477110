// Stand-in for Kotlin's KProperty0 (obfuscated in the first commit).
package Ja

typealias h_2 = kotlin.reflect.KProperty0<*>
