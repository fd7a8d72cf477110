/*
 * isExactly tests whether a measure spec's mode is EXACTLY, and wrap builds an IndexedLambda
 * around a value.
 */
package app.ui.layout;

import android.view.View;
import lambdas.IndexedLambda;

public final class MeasureSpecUtil {
    public static IndexedLambda wrap(Object value) {
        return new IndexedLambda(8, value, null);
    }

    public static final boolean isExactly(int measureSpec) {
        return View.MeasureSpec.getMode(measureSpec) == 0x40000000;
    }
}
