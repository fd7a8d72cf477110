/*
 * An F_2 implementation whose a() callback does nothing.
 */
package app.compose.view;

import R.F_2;

public final class EmptyCallback implements F_2 {
    @Override
    public final void a() {
    }
}
