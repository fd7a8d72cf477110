// Stand-in for the adaptive max-lines helper of the bundled DivKit view library: limits a TextView's lines on its next draw.
package app.ui.layout;

import android.widget.TextView;

public class AdaptiveMaxLinesHelper {
    public final TextView textView;
    public LineLimits limits;
    public boolean maxLinesChanged;
    private MaxLinesPreDrawListener listener;

    public AdaptiveMaxLinesHelper(TextView textView) {
        this.textView = textView;
    }

    /** Applies the limits from the next pre-draw pass on. */
    public void apply(LineLimits limits) {
        this.limits = limits;
        removePreDrawListener();
        listener = new MaxLinesPreDrawListener(this);
        textView.getViewTreeObserver().addOnPreDrawListener(listener);
    }

    public void removePreDrawListener() {
        if (listener != null) {
            textView.getViewTreeObserver().removeOnPreDrawListener(listener);
            listener = null;
        }
    }

    public static final class LineLimits {
        public final int maxLines;
        public final int minHiddenLines;

        public LineLimits(int maxLines, int minHiddenLines) {
            this.maxLines = maxLines;
            this.minHiddenLines = minHiddenLines;
        }
    }
}
