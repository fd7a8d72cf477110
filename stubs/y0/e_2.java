// Stand-in for Compose UI's ComposeUiNode (obfuscated in the first commit): the node factory and setters of its companion.
package y0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public interface e_2 {
    final class a_2 {
        private a_2() {}

        public static final Function0 b_5 = ComposeUiNode.Companion.getConstructor();
        public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final Function2 e_4 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();
    }
}
