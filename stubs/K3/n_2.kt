// Lottie's AnimatableValue: createAnimation (i), isStatic (x) and getKeyframes (w).
package K3

interface n_2 {
    fun i(): H3.a_2

    fun x(): Boolean

    fun w(): List<R3.a_2>
}
