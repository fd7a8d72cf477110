/*
 * A restart lambda for previewEdgeToEdge: each recomposition calls it again with the composer and
 * the flags captured at construction. The low bit is set, so the call is forced to run.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of EdgeToEdgeHost.previewEdgeToEdge. */
final class PreviewRecomposeBlock implements Function2<Composer, Integer, Unit> {
    private final int flags;

    PreviewRecomposeBlock(int flags) {
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        EdgeToEdgeHost.previewEdgeToEdge(RecomposeScopeImplKt.updateChangedFlags(flags | 1), composer);
        return Unit.INSTANCE;
    }
}
