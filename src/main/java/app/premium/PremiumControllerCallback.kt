/*
 * Callback that stores the premium dialog's answer in the controller's dialogAnswered flag.
 */
package app.premium

import androidx.appcompat.app.AppCompatActivity

/** Takes the answer of the premium dialog shown over [activity]. */
class PremiumControllerCallback(
    private val controller: PremiumController,
    private val activity: AppCompatActivity,
) : (Boolean) -> Unit {
    override fun invoke(answered: Boolean) {
        controller.dialogAnswered = answered
    }
}
