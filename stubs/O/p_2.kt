// Stand-in for Compose material's RippleTheme (obfuscated in the first commit): a ripple's colour (packed) and alphas.
package O

interface p_2 {
    fun a(composer: R.i_2): Long

    fun b(composer: R.i_2): g_2
}
