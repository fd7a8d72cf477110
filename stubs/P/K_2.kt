// Stand-in for Material 3's TopAppBar (obfuscated in the first commit), called in compiled form with compiled slot lambdas.
package P

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
object K_2 {
    /**
     * The default mask is ignored: a defaulted windowInsets or colors goes on as given, not as
     * TopAppBar's default.
     */
    @JvmStatic
    fun b(
        title: Z.a_2, modifier: Modifier, navigationIcon: Z.a_2, actions: Z.a_2?, windowInsets: WindowInsets,
        colors: TopAppBarColors, scrollBehavior: TopAppBarScrollBehavior?, composer: R.i_2, changed: Int, default: Int,
    ) = composer.call {
        TopAppBar(
            title = { title(R.i_2(currentComposer), 0) },
            modifier = modifier,
            navigationIcon = { navigationIcon(R.i_2(currentComposer), 0) },
            actions = { actions?.invoke(this, R.i_2(currentComposer), 0) },
            windowInsets = windowInsets,
            colors = colors,
            scrollBehavior = scrollBehavior,
        )
    }
}
