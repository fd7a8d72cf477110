// Stands in for Compose UI's ContentDrawScope; Z0() is drawContent().
package l0

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

interface b_2 : ContentDrawScope {
    fun Z0() = drawContent()

    companion object {
        @JvmStatic
        fun of(scope: ContentDrawScope): b_2 = scope as? b_2 ?: object : b_2, ContentDrawScope by scope {}
    }
}
