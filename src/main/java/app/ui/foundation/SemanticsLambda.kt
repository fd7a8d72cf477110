/*
 * Case 0 sets E0.t_2.k to a new E0.g_2 and stores text under E0.t_2.e_4; any other index stores
 * text under E0.t_2.D.
 */
package app.ui.foundation

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticsLambda(
    val text:      String,
    val caseIndex: Int,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val value = text
        when (caseIndex) {
            0 -> { receiver[E0.t_2.k] = E0.g_2(); receiver[E0.t_2.e_4] = value }
            else -> { receiver[E0.t_2.D] = value }
        }
    }
}
