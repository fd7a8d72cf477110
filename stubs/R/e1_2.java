// Stand-in for Compose runtime helpers merged into one class (obfuscated in the first commit): hands on to the real ones.
package R;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class e1_2 {
    private e1_2() {}

    /** structuralEqualityPolicy() */
    @SuppressWarnings("rawtypes")
    public static final androidx.compose.runtime.SnapshotMutationPolicy b = androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy();

    public static int q(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static void o() {
        ComposablesKt.invalidApplier();
    }
}
