// androidx.biometric BiometricPrompt, with its AuthenticationResult (b_2)
package s

class h_2 {
    class b_2
}
