/*
 * A composable that reads the Android Context from LocalContext and creates a host with A_2.J. It
 * passes both to HostContent, which the host renders, and to HostEffect, which is keyed on Unit.
 * It then registers ContextContentUpdate on the restart scope.
 */
package app.compose.view;

import R.J_2;
import R.v0_2;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import B.A_2;

import oa.B_2;

public final class ComposeHostKt {
    public static final void ContextContent(final int changed, R.i_2 composer) {
        R.j_2 composerImpl = composer.h(419133446);
        // When changed is 0 and composerImpl.i() is true, C() skips the body, so no host, content
        // or effect is set up in that pass.
        if (changed == 0 && composerImpl.i()) {
            composerImpl.C();
        } else {
            final Context context = (Context) composerImpl.B(AndroidCompositionLocals_androidKt.getLocalContext());
            composerImpl.t(-1230496591);
            final U6.a_2 host = A_2.J(composerImpl);
            host.a(Z.d_2.b(composerImpl, 1900742038, new HostContent(host, context)), composerImpl, 6);
            composerImpl.T(false);
            B_2 unit = B_2.a;
            J_2.c(new HostEffect(context, host, null), composerImpl, unit);
        }
        final v0_2 endRestartGroup = composerImpl.X();
        // X() can return null, so the update is attached only to a real scope; it carries the same
        // changed value for the next run.
        if (endRestartGroup != null) {
            endRestartGroup.d = new ContextContentUpdate(changed);
        }
    }
}
