// Stand-in for Compose foundation's LazyLayout (obfuscated in the first commit), called in compiled form.
package androidx.compose.foundation.lazy.layout;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class w_2 {
    private w_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void a(Function0 itemProvider, Modifier modifier, LazyLayoutPrefetchState prefetchState,
            Function2 measurePolicy, R.i_2 composer, int changed) {
        LazyLayoutKt.LazyLayout(itemProvider, modifier, prefetchState, (LazyLayoutMeasurePolicy) (Object) measurePolicy, composer.composer, changed, 0);
    }
}
