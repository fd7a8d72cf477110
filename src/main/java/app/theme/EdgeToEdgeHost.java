/*
 * Wraps app content in a theme whose system bar colors come from saved preferences.
 * edgeToEdgeContent reads those preferences once and derives a content color from a feature flag
 * and the theme. It packs four colors into a bar state, keeps that state in remembered mutable
 * state, and renders the content through ThemeContent. An ON_START lifecycle effect receives the
 * same state object the render reads. edgeToEdgeScaffold wraps its content in a settings-scope
 * lambda before calling edgeToEdgeContent, and each entry point registers a restart block so
 * Compose can rerun it.
 */
package app.theme;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;

import app.bars.BarState;
import app.compose.lambda.ScaffoldLambda;
import app.compose.view.BidiHelper;
import app.compose.view.ComposeHostKt;
import app.compose.view.SettingsModifiers;
import app.lifecycle.LifecycleEventEffect;
import app.misc.ColorUtils;
import helpers.FeatureFlags;
import app.prefs.PrefsHolder;
import app.res.ResourceColors;
import app.settings.SettingsScope;
import app.ui.body.EdgeToEdgeContent;
import app.ui.scaffold.ScaffoldRecomposeBlock;

import com.google.android.play.core.appupdate.SystemTheme;

/**
 * Composable hosts that apply the saved system bar colors around app content.
 */
public final class EdgeToEdgeHost {

    /** Resolves the bar colors, keeps them in state and renders the content inside the theme. */
    public static void edgeToEdgeContent(
            final ComposableLambda content, Composer composer, int flags) {
        composer = composer.startRestartGroup(-1760331773);
        int $dirty;
        // If the caller left the content bits of flags unset, composer.changed decides them: 4
        // when content changed, 2 when it did not; otherwise the caller's flags are used as given.
        if ((flags & 14) == 0) {
            $dirty = (composer.changed(content) ? 4 : 2) | flags;
        } else {
            $dirty = flags;
        }
        // The body is skipped only when the content bits say unchanged and the composer permits
        // skipping; for example, flags 6 gives 6 & 11 = 2.
        if (($dirty & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            View view = (View) composer.consume(AndroidCompositionLocals_androidKt.getLocalView());
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceableGroup(1626655094);
            ProvidableCompositionLocal<Context> localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context prefsContext = (Context) composer.consume(localContext);
            // Preferences load from the context only on first composition and the same holder is
            // reused afterwards, so later preference changes are not re-read here.
            composer.startReplaceableGroup(-492369756);
            Object prefsValue = composer.rememberedValue();
            if (prefsValue == Composer.Companion.getEmpty()) {
                prefsValue = BidiHelper.loadPrefs(prefsContext);
                composer.updateRememberedValue(prefsValue);
            }
            composer.endReplaceableGroup();
            PrefsHolder prefs2 = (PrefsHolder) prefsValue;
            int statusColor = prefs2.statusColor();
            int navColor = prefs2.navColor();
            int barColor = prefs2.barColor();
            long tintSrc;
            // The two branches open groups with different keys so the composer can tell which
            // branch produced the slots; the endReplaceableGroup after toArgb closes whichever one
            // was opened.
            if (FeatureFlags.isEdgeToEdgeEnabled()) {
                composer.startReplaceableGroup(752670866);
                Context context2 = (Context) composer.consume(localContext);
                tintSrc = ResourceColors.INSTANCE.getColor(context2, com.simplemobiletools.musicplayer.R.color.you_neutral_text_color);
            } else {
                composer.startReplaceableGroup(752670954);
                // Without the flag, the fixed constant color is chosen only when the system is
                // dark and the theme check reports light; any other combination falls back to
                // ColorPalette.black.
                tintSrc = SystemTheme.isSystemDark(composer) && ThemeKt.isLightTheme(composer)
                        ? ColorUtils.colorFromInt(0xFFFFFFFF)
                        : ColorPalette.black;
            }
            int contentColor = ColorUtils.toArgb(tintSrc);
            composer.endReplaceableGroup();
            // The arguments go in as nav, bar, status, then content color, which differs from the
            // order in which the preferences were read.
            BarState.Colors __bars = new BarState.Colors(navColor, barColor, statusColor, contentColor);
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-492369756);
            Object previewOverlay = composer.rememberedValue();
            // The bar state is created once, and only the first computed colors seed it; later
            // recompositions keep the stored state even if the colors computed above differ.
            if (previewOverlay == Composer.Companion.getEmpty()) {
                // In edit mode (layout preview) the colors are used as they are.
                previewOverlay = SnapshotStateKt.mutableStateOf(
                        view.isInEditMode() ? __bars : SystemBarStyleFactory.create(context, __bars),
                        SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(previewOverlay);
            }
            composer.endReplaceableGroup();
            MutableState barsStyleState = (MutableState) previewOverlay;
            // The effect gets the view, the context, the freshly computed colors and the same
            // state object that ThemeContent reads below.
            LifecycleEventEffect.observe(
                    Lifecycle.Event.ON_START,
                    null,
                    new EdgeToEdgeEffect(view, context, __bars, barsStyleState),
                    composer,
                    6);
            SettingsModifiers.setEnabled(false, composer, 0);
            // Because the state's value is read during composition, a later write to that state
            // recomposes this host with the new bars.
            ThemeContent.render(
                    (BarState) barsStyleState.getValue(),
                    ComposableLambdaKt.composableLambda(
                            composer,
                            -1003906010,
                            true,
                            new EdgeToEdgeContent(content, $dirty, view)),
                    composer,
                    48);
        }
        // endRestartGroup returns null when nothing in the body can request a restart; otherwise a
        // block is registered that reruns this function with the same content and the original
        // flags.
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ContentRecomposeBlock(content, flags));
        }
    }

    /** Edge-to-edge host whose content is laid out inside the default settings scope. */
    public static void edgeToEdgeScaffold(
            SettingsScope settingsScope,
            final ComposableLambda content,
            Composer composer,
            int flags) {
        composer = composer.startRestartGroup(-70092623);
        // Or-ing in 6 marks the settingsScope bits as settled, so only the content bits (mask 112)
        // may need composer.changed, which gives 32 if content changed and 16 if not.
        int $dirty = flags | 6;
        if ((flags & 112) == 0) {
            $dirty |= (composer.changed(content) ? 32 : 16);
        }
        // Skips only when content is unchanged and skipping is allowed: 6 | 16 masked by 91 yields
        // 18.
        if (($dirty & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The caller's settingsScope is replaced by DEFAULT before use, so the restart block
            // below receives DEFAULT whenever this branch ran.
            settingsScope = SettingsScope.Companion.DEFAULT;
            // Passing flags 6 makes edgeToEdgeContent take its content bits as given and skip
            // whenever the composer allows it, since 6 & 11 equals 2.
            edgeToEdgeContent(
                    ComposableLambdaKt.composableLambda(composer, -66425060, true, new ScaffoldLambda(settingsScope, content, $dirty, 2)),
                    composer,
                    6);
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new ScaffoldRecomposeBlock(settingsScope, content, flags, 1));
        }
    }

    /** Preview entry point. */
    public static void previewEdgeToEdge(int flags, Composer composer) {
        composer = composer.startRestartGroup(-1731987440);
        // Only a zero flags value lets the preview skip; any nonzero flags force the body to run.
        if (flags == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeHostKt.ContextContent(0, new R.i_2(composer));
        }
        ScopeUpdateScope scopeUpdateScope = composer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope(new PreviewRecomposeBlock(flags));
        }
    }
}
