/*
 * A singleton O.p_2 that returns fixed values: colour t_2.i from a() and an all-zero O.g_2 from
 * b(). Each value is returned between a composer.t and a composer.I call.
 */
package app.compose.view;

import j0.t_2;

public final class DefaultStyleProvider implements O.p_2 {
    public static final DefaultStyleProvider INSTANCE = new DefaultStyleProvider();

    @Override
    public final long a(R.i_2 composer) {
        long color = t_2.i;
        composer.t(-1069643947);
        composer.I();
        return color;
    }

    @Override
    public final O.g_2 b(R.i_2 composer) {
        composer.t(-747466214);
        O.g_2 padding = new O.g_2(0.0F, 0.0F, 0.0F, 0.0F);
        composer.I();
        return padding;
    }
}
