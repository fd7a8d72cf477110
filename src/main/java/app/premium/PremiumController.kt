/*
 * Plain holder of the premium-dialog flag, written by PremiumControllerCallback.
 */
package app.premium

/** The premium offer's state on a screen: whether its dialog was answered. */
class PremiumController {
    var dialogAnswered = false
}
