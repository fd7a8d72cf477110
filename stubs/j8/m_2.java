// Stands in for DivKit's Div2View (obfuscated j8.m_2): the view that shows a Div layout.
package j8;

import android.content.Context;
import android.widget.FrameLayout;

public class m_2 extends FrameLayout {
    public m_2(Context context) {
        super(context);
    }
}
