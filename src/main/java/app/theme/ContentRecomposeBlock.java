/*
 * A Compose restart lambda: when the runtime recomposes the scope, invoke calls edgeToEdgeContent
 * again with the content and flags captured at construction. The flags go through
 * updateChangedFlags with the low force bit set, so the restarted call runs instead of being
 * skipped.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of EdgeToEdgeHost.edgeToEdgeContent. */
final class ContentRecomposeBlock implements Function2<Composer, Integer, Unit> {
    private final ComposableLambda content;
    private final int flags;

    ContentRecomposeBlock(ComposableLambda content, int flags) {
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        EdgeToEdgeHost.edgeToEdgeContent(content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
