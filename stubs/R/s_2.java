// Stand-in for Compose runtime's Updater.set (obfuscated in the first commit): sets a value on the current node when it changed.
package R;

import kotlin.jvm.functions.Function2;

public final class s_2 {
    private s_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Function2 setter, i_2 composer, Object value) {
        androidx.compose.runtime.Composer c = composer.composer;
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, setter);
        }
    }
}
