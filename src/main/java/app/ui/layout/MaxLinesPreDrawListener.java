/*
 * Runs before each draw to pick the text view's max line count from the helper's limits, then
 * detaches once that value is settled. Changing maxLines returns false to skip that frame and sets
 * maxLinesChanged, so the next pass only clears the flag and removes the listener.
 */
package app.ui.layout;

import android.text.TextUtils;
import android.view.ViewTreeObserver;

public final class MaxLinesPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final AdaptiveMaxLinesHelper owner;

    public MaxLinesPreDrawListener(AdaptiveMaxLinesHelper owner) {
        this.owner = owner;
    }

    @Override  // android.view.ViewTreeObserver$OnPreDrawListener
    public final boolean onPreDraw() {
        Integer allLines;
        AdaptiveMaxLinesHelper helper = this.owner;
        AdaptiveMaxLinesHelper.LineLimits limits = helper.limits;
        if(limits == null) {
            return true;
        }
        if(TextUtils.isEmpty(helper.textView.getText())) {
            return true;
        }
        if(helper.maxLinesChanged) {
            helper.removePreDrawListener();
            helper.maxLinesChanged = false;
            return true;
        }
        // Show every line unless the text exceeds the limit by more than the allowed overflow.
        if(helper.textView.getLineCount() > limits.minHiddenLines + limits.maxLines) {
            allLines = null;
        } else {
            allLines = Integer.MAX_VALUE;
        }
        int maxLines = allLines == null ? limits.maxLines : ((int)allLines);
        // The view already has the chosen value, so no redraw is needed and the listener is
        // removed at once.
        if(maxLines == helper.textView.getMaxLines()) {
            helper.removePreDrawListener();
            return true;
        }
        helper.textView.setMaxLines(maxLines);
        helper.maxLinesChanged = true;
        return false;
    }
}
