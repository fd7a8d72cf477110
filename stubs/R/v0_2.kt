// Stand-in for Compose runtime's RecomposeScopeImpl (obfuscated in the first commit): holds the restart block.
package R

class v0_2 {
    @JvmField
    var d: ((i_2, Int) -> Any?)? = null
}
