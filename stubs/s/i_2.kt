// androidx.biometric's AuthenticationCallback: c = onAuthenticationSucceeded (does nothing by default)
package s

open class i_2 {
    open fun c(result: h_2.b_2) {}
}
