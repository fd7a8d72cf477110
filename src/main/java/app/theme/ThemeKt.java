/*
 * Classifies the current color scheme by comparing its surface color's luminance against a 0.5
 * threshold.
 */
package app.theme;

import androidx.compose.runtime.Composer;

import app.misc.ColorUtils;
import app.ui.material.ColorScheme;
import app.ui.material.ColorSchemeLocal;

/**
 * Theme checks based on the luminance of the current color scheme.
 */
public final class ThemeKt {

    /**
     * True only when the luminance exceeds 0.5, so at exactly 0.5 this check and isLightTheme both
     * return false.
     */
    public static final boolean isDarkTheme(Composer composer) {
        return ColorUtils.toLuminance(((ColorScheme) composer.consume(ColorSchemeLocal.Local)).surface) > 0.5f;
    }

    public static final boolean isLightTheme(Composer composer) {
        return ColorUtils.toLuminance(((ColorScheme) composer.consume(ColorSchemeLocal.Local)).surface) < 0.5f;
    }
}
