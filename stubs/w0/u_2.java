// Stand-in for Compose UI's modifierMaterializerOf (obfuscated in the first commit): sets the materialized modifier on the new node.
package w0;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class u_2 {
    private u_2() {}

    public static Function3<R.K0_2<?>, R.i_2, Integer, Unit> a(Modifier modifier) {
        return (updater, composer, changed) -> {
            R.s_2.b(ComposeUiNode.Companion.getSetModifier(), composer,
                    ComposedModifierKt.materializeModifier(composer.composer, modifier));
            return Unit.INSTANCE;
        };
    }
}
