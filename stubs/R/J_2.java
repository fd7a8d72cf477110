// Stand-in for Compose runtime's LaunchedEffect (obfuscated in the first commit), called in compiled form.
package R;

import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function2;

public final class J_2 {
    private J_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void c(Function2 block, i_2 composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer.composer, 0);
    }
}
