// Stand-in for a Compose runtime callback interface (obfuscated in the first commit): one call with nothing passed.
package R

interface F_2 {
    fun a()
}
