// Stand-in for DivKit's BindingContext, bundled in an ad SDK (obfuscated in the first commit).
package j8

class i_2
