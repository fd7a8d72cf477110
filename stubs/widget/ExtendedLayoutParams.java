// Stand-in for the layout params of the bundled DivKit view library: margins plus a maximum size.
package widget;

import android.view.ViewGroup;

public class ExtendedLayoutParams extends ViewGroup.MarginLayoutParams {
    public int maxHeight = Integer.MAX_VALUE;
    public int maxWidth = Integer.MAX_VALUE;

    public ExtendedLayoutParams(int width, int height) {
        super(width, height);
    }
}
