// Stand-in for Material 3's LocalColorScheme (obfuscated in the first commit): the current scheme, read as P.d0_2.
package P;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class e0_2 {
    private e0_2() {}

    public static final ProvidableCompositionLocal<d0_2> a_6 = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new d0_2(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
}
