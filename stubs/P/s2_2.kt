// Stand-in for Material 3's TopAppBarDefaults.topAppBarColors (obfuscated in the first commit); colours come packed.
package P

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
object s2_2 {
    @JvmStatic
    fun a(
        containerColor: Long, scrolledContainerColor: Long, navigationIconContentColor: Long,
        composer: R.i_2, changed: Int, default: Int,
    ): TopAppBarColors = composer.call {
        // The default mask is ignored, so every colour is used as passed, whereas compiled
        // Material 3 puts its theme default in place of each masked colour.
        TopAppBarDefaults.topAppBarColors(
            containerColor = Color(containerColor.toULong()),
            scrolledContainerColor = Color(scrolledContainerColor.toULong()),
            navigationIconContentColor = Color(navigationIconContentColor.toULong()),
        )
    }
}
