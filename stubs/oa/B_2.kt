// Stand-in for Kotlin's Unit (obfuscated in the first commit): the one value of its type.
package oa

class B_2 private constructor() {
    companion object {
        @JvmField
        val a = B_2()
    }
}
