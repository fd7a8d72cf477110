/*
 * Wraps a stored content lambda so that it takes padding. It passes the padding to
 * SettingsComposeHelpers.ScreenBoxSettingsScaffold with an inner lambda built by d_2.b. That inner
 * lambda calls the content with the scope it receives, the same padding and merged flags. Both
 * levels compute their dirty flags the same way.
 */
package app.settings.ui

import E.W_2
import E.g_2
import R.i_2
import Z.a_2
import Z.d_2

class SettingsPaddedBoxContent(
    content: a_2,
    private val parentChanged: Int,
) : (W_2, i_2, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val content = content as (g_2, W_2, i_2, Int) -> Unit

    override fun invoke(paddingValues: W_2, composer: i_2, changed: Int) {
        // Empty bits 1–3 of changed are filled from composer.J(paddingValues), 4 if true and 2
        // otherwise. For example, changed = 0 with J true gives dirty = 4.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.J(paddingValues)) 4 else 2) else changed
        // Skip when nothing changed and the composer allows skipping.
        if ((dirty and 0x5b) == 18 && composer.i()) {
            composer.C()
        } else {
            SettingsComposeHelpers.ScreenBoxSettingsScaffold(
                paddingValues,
                null,
                d_2.b(
                    composer,
                    -1553774369,
                    { scope: g_2, scopeComposer: i_2, scopeChanged: Int ->
                        val scopeDirty =
                            if ((scopeChanged and 0xe) == 0) {
                                scopeChanged or (if (scopeComposer.J(scope)) 4 else 2)
                            } else {
                                scopeChanged
                            }
                        if ((scopeDirty and 0x5b) == 18 && scopeComposer.i()) {
                            scopeComposer.C()
                        } else {
                            // The content's flags are scopeDirty bits 1–3, dirty bits 1–3 moved to
                            // bits 4–6, and parentChanged bits 10–12 moved to bits 7–9 (0x1c00 shr
                            // 3 = 0x380).
                            content(
                                scope,
                                paddingValues,
                                scopeComposer,
                                (scopeDirty and 0xe) or ((dirty shl 3) and 0x70) or ((parentChanged shr 3) and 0x380),
                            )
                        }
                    },
                ),
                composer,
                (dirty and 0xe) or 0x180,
            )
        }
    }
}
