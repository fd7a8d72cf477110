// androidx.biometric BiometricFragment: c = its view model, j = onAuthenticationSucceeded
package s

abstract class f_2 {
    lateinit var c: j_2

    abstract fun j(result: h_2.b_2)
}
