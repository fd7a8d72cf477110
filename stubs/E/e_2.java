// Stand-in for Compose foundation's rememberBoxMeasurePolicy (obfuscated in the first commit).
package E;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class e_2 {
    private e_2() {}

    public static MeasurePolicy c(Alignment alignment, boolean propagateMinConstraints, R.i_2 composer) {
        return BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer.composer, 0);
    }
}
