// androidx.lifecycle Observer under its obfuscated name: j = onChanged
package androidx.lifecycle

fun interface C_2<T> {
    fun j(value: T)
}
