/*
 * Holds one static composition local for Java code.
 */
package app.ui.material;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The current Material colour scheme, read as a {@link ColorScheme}. */
public final class ColorSchemeLocal {
    private ColorSchemeLocal() {}

    /**
     * With no provider, each read wraps the current Material colour scheme in a new ColorScheme,
     * so the surface follows the active theme.
     */
    public static final ProvidableCompositionLocal<ColorScheme> Local = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ColorScheme(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
}
