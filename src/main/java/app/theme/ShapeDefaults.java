/*
 * Holds one fixed Shapes value, built from five dp sizes and shared through a static field.
 */
package app.theme;

import app.ui.material.Shapes;
import app.ui.unit.DpFactory;

public final class ShapeDefaults {

    public static final Shapes shapes = new Shapes(
            DpFactory.dp(16),
            DpFactory.dp(8),
            DpFactory.dp(12),
            DpFactory.dp(16),
            DpFactory.dp(24));
}
