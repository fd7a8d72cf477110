// Stand-in for Compose runtime's composableLambda (obfuscated in the first commit): wraps a compiled lambda body.
package Z

object d_2 {
    /**
     * Makes a fresh wrapper on every call and ignores composer and key, while Compose's
     * composableLambda remembers one lambda under key and updates its body.
     */
    @JvmStatic
    fun b(composer: R.i_2, key: Int, block: Any): a_2 = a_2(block)
}
