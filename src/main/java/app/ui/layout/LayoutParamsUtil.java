/*
 * Copies sizing fields from one set of view layout params onto another, adding margin and max-size
 * fields only when both objects support them.
 */
package app.ui.layout;

import android.view.ViewGroup;
import widget.ExtendedLayoutParams;

public final class LayoutParamsUtil {
    public static final void copyLayoutParams(ViewGroup.LayoutParams to, ViewGroup.LayoutParams from) {
        // A null source leaves the target untouched, while a null target with a non-null source
        // fails on the first write.
        if(from != null) {
            to.width = from.width;
            to.height = from.height;
            if((to instanceof ViewGroup.MarginLayoutParams) && (from instanceof ViewGroup.MarginLayoutParams)) {
                ((ViewGroup.MarginLayoutParams)to).leftMargin = ((ViewGroup.MarginLayoutParams)from).leftMargin;
                ((ViewGroup.MarginLayoutParams)to).topMargin = ((ViewGroup.MarginLayoutParams)from).topMargin;
                ((ViewGroup.MarginLayoutParams)to).rightMargin = ((ViewGroup.MarginLayoutParams)from).rightMargin;
                ((ViewGroup.MarginLayoutParams)to).bottomMargin = ((ViewGroup.MarginLayoutParams)from).bottomMargin;
                // Start and end margins are copied only when the source uses relative margins, so
                // otherwise the target keeps its own start and end values.
                if(((ViewGroup.MarginLayoutParams)from).isMarginRelative()) {
                    ((ViewGroup.MarginLayoutParams)to).setMarginStart(((ViewGroup.MarginLayoutParams)from).getMarginStart());
                    ((ViewGroup.MarginLayoutParams)to).setMarginEnd(((ViewGroup.MarginLayoutParams)from).getMarginEnd());
                }
            }
            // maxHeight and maxWidth carry over only when both sides are ExtendedLayoutParams, so
            // mixed pairs get just the width, height and margins.
            if((to instanceof ExtendedLayoutParams) && (from instanceof ExtendedLayoutParams)) {
                ((ExtendedLayoutParams)to).maxHeight = ((ExtendedLayoutParams)from).maxHeight;
                ((ExtendedLayoutParams)to).maxWidth = ((ExtendedLayoutParams)from).maxWidth;
            }
        }
    }
}
