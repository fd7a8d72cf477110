/*
 * Builds a padding-aware list screen. Padding goes to
 * SettingsComposeHelpers.ScreenBoxSettingsScaffold, whose inner lambda derives a modifier from
 * contentPadding and calls F.b_2.a with the captured list state, flags and styling. The list
 * content is a remembered lambda that closes over the current padding. It is stored in the
 * composer so that a new lambda is made only when the content or the padding changes.
 */
package app.settings.ui

import E.W_2
import E.b_2.k_2
import R.i_2
import Z.d_2
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import app.compose.view.SettingsModifiers
import d0.c_2.b_2

class SettingsPaddedContent(
    private val scaffoldState: LazyListState,
    private val contentPadding: W_2,
    private val parentChanged: Int,
    private val enabled: Boolean,
    private val colors: k_2,
    private val shape: b_2,
    private val textStyle: FlingBehavior,
    private val visible: Boolean,
    private val content: (LazyListScope, W_2) -> Unit,
    private val parentChanged1: Int,
) : (W_2, i_2, Int) -> Unit {
    override fun invoke(paddingValues: W_2, composer: i_2, changed: Int) {
        // If bits 1–3 of changed are clear, they are set from composer.J(paddingValues): 4 when it
        // returns true, 2 otherwise.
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
                    1471134042,
                    { settingsScope: E.g_2, scopeComposer: i_2, scopeChanged: Int ->
                        val scopeDirty =
                            if ((scopeChanged and 0xe) == 0) {
                                scopeChanged or (if (scopeComposer.J(settingsScope)) 4 else 2)
                            } else {
                                scopeChanged
                            }
                        if ((scopeDirty and 0x5b) == 18 && scopeComposer.i()) {
                            scopeComposer.C()
                        } else {
                            // The scope's own modifier is the first argument to F.b_2.a. The
                            // second modifier comes from contentPadding together with the value
                            // derived from paddingValues on the next line.
                            val boxModifier = settingsScope.a()
                            val layoutDirection = androidx.compose.foundation.layout.c_2.a(paddingValues.a())
                            val modifier =
                                SettingsModifiers.settingsModifier(
                                    contentPadding,
                                    layoutDirection,
                                    scopeComposer,
                                )
                            // Remembered list content, keyed on the content lambda and the padding.
                            scopeComposer.t(511388516)
                            // Both J calls always run because "or" does not short-circuit. Neither
                            // check is skipped when the first one returns true.
                            val invalid = scopeComposer.J(content) or scopeComposer.J(paddingValues)
                            var listContent = scopeComposer.u()
                            // The lambda is rebuilt when either input is reported changed, or when
                            // the slot still holds the i_2.a_2.a marker. Otherwise the stored
                            // lambda is reused, so the list sees the same instance across
                            // recompositions.
                            if (invalid || listContent === i_2.a_2.a) {
                                // The lambda captures the current paddingValues. Reusing it after
                                // the padding changes would give content stale padding, which is
                                // why paddingValues is part of the check.
                                listContent = { listScope: LazyListScope -> content(listScope, paddingValues) }
                                scopeComposer.o(listContent)
                            }
                            scopeComposer.I()
                            // Only the arity is checked at run time, so a stored value of another
                            // single-argument function type would fail only when the list calls
                            // it.
                            @Suppress("UNCHECKED_CAST")
                            val itemsContent = listContent as (LazyListScope) -> Unit
                            // Parent's changed flags, moved to the list's parameter slots.
                            val shifted = parentChanged shr 3
                            // Bits 28–30 of parentChanged become bits 4–6. Bits 13–27 become bits
                            // 10–24 through the shift by 3. All other bits are zero, so a flag at
                            // 0x2000 arrives at 0x400.
                            F.b_2.a(
                                boxModifier,
                                scaffoldState,
                                modifier,
                                enabled,
                                colors,
                                shape,
                                textStyle,
                                visible,
                                itemsContent,
                                scopeComposer,
                                ((parentChanged shr 24) and 0x70) or (shifted and 0x1c00) or (shifted and 0xe000) or
                                    (shifted and 0x70000) or (shifted and 0x380000) or (shifted and 0x1c00000),
                                0,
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
