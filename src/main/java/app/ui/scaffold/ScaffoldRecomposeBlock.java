/*
 * A restart lambda for edgeToEdgeScaffold: when the runtime recomposes that scope, invoke calls it
 * again with the settings scope, content and flags kept from construction. The flags go through
 * updateChangedFlags with the low bit set, so the restarted call runs instead of being skipped.
 * The composer passed to invoke is the one used.
 */
package app.ui.scaffold;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.settings.SettingsScope;
import app.theme.EdgeToEdgeHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of EdgeToEdgeHost.edgeToEdgeScaffold. */
public final class ScaffoldRecomposeBlock implements Function2<Composer, Integer, Unit> {
    private final SettingsScope scope;
    private final ComposableLambda content;
    private final int flags;

    /** Only kind 1, the scaffold's restart, exists. */
    public ScaffoldRecomposeBlock(SettingsScope scope, ComposableLambda content, int flags, int kind) {
        this.scope = scope;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        EdgeToEdgeHost.edgeToEdgeScaffold(scope, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
