/*
 * Supplies a container's color and corner radii to Compose callers through one shared instance;
 * each getter wraps its read in a replaceable group and returns either a theme-dependent color or
 * a fixed static value.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;

import app.misc.ColorUtils;
import app.ui.container.ContainerSpec;
import app.ui.container.CornerRadii;
import app.ui.material.ContentColor;

public final class ContainerStyle implements ContainerSpec {

    public static final ContainerStyle INSTANCE = new ContainerStyle();

    public static final CornerRadii cornerRadii = new CornerRadii(0.16f, 0.12f, 0.08f, 0.12f);

    @Override
    public long getContainerColor(Composer composer) {
        composer.startReplaceableGroup(-2046001940);
        // When isDarkTheme holds, a fixed palette value is used; otherwise the color is read from
        // the ContentColor local through the composer.
        long result = ThemeKt.isDarkTheme(composer)
                ? ColorPalette.blackAlpha12
                : ColorUtils.valueOf(composer.consume(ContentColor.Local));
        composer.endReplaceableGroup();
        return result;
    }

    @Override
    public CornerRadii getShape(Composer composer) {
        composer.startReplaceableGroup(-1275501241);
        CornerRadii cornerRadii = ContainerStyle.cornerRadii;
        composer.endReplaceableGroup();
        return cornerRadii;
    }
}
