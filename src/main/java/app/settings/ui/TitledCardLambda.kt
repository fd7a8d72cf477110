package app.settings.ui


import R.e1_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.TopAppBarScrollBehavior

class TitledCardLambda(private val scope: d0.i_2, private val title: String, private val titleColor: Long, private val interactionSource: MutableInteractionSource?, private val scrollBehavior: TopAppBarScrollBehavior?, private val argbColor: Int, private val alpha: Float, private val containerColor: Long, private val goBack: () -> Unit, private val changed: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as R.i_2
        // The restart reuses the same arguments with bit 0 set, so showTitledTopBar keeps scope as
        // its modifier unless c0() is true.
        val c = e1_2.q(changed or 1)
        ScreenContentKt.showTitledTopBar(scope, title, titleColor, interactionSource, scrollBehavior, argbColor, alpha, containerColor, goBack, composer, c)
        return Unit
    }
}
