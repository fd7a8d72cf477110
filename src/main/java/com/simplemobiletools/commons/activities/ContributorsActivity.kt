/*
 * Shows the contributors screen in Compose. onCreate prepares the activity, then sets content
 * inside the app theme surface that builds the translator list, reads whether the license button
 * should show, and hands these with a back action to ContributorsScreen.Content. The values are
 * wrapped in remember so recompositions reuse them instead of building them again.
 */
package com.simplemobiletools.commons.activities

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.remember
import com.simplemobiletools.commons.R
import kotlinx.collections.immutable.toImmutableList
import models.Contributor
import screens.ContributorsScreen
import setup.ActivitySetup
import theme.AppTheme

class ContributorsActivity : AppCompatActivity() {
    private companion object {

    }
    /**
     * super.onCreate and ActivitySetup.prepare both run before setContent, so the composition
     * starts on an activity that has already been prepared.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        ActivitySetup.prepare(this);
        setContent(content = {

            AppTheme.AppThemeSurface(null) {

                // Built once for the lifetime of this composition. Each entry pairs three resource
                // ids: a flag drawable, the string naming the translation language and the string
                // listing its translators. The entries keep the order written here and are not
                // sorted, so a new language appears wherever it is inserted in this list.
                // toImmutableList hands the screen a list that cannot be changed, which Compose
                // can treat as stable between recompositions.
                val translators = remember {
                    listOf(
                            Contributor(R.drawable.ic_flag_arabic, R.string.translation_arabic, R.string.translators_arabic),
                            Contributor(R.drawable.ic_flag_basque, R.string.translation_basque, R.string.translators_basque),
                            Contributor(R.drawable.ic_flag_bulgarian, R.string.translation_bulgarian, R.string.translators_bulgarian),
                            Contributor(R.drawable.ic_flag_catalan, R.string.translation_catalan, R.string.translators_catalan),
                            Contributor(R.drawable.ic_flag_dutch, R.string.translation_dutch, R.string.translators_dutch),
                            Contributor(R.drawable.ic_flag_ukrainian, R.string.translation_ukrainian, R.string.translators_ukrainian),
                            Contributor(R.drawable.ic_flag_esperanto, R.string.translation_esperanto, R.string.translators_esperanto),
                            Contributor(R.drawable.ic_flag_german, R.string.translation_german, R.string.translators_german),
                            Contributor(R.drawable.ic_flag_greek, R.string.translation_greek, R.string.translators_greek),
                            Contributor(R.drawable.ic_flag_slovenian, R.string.translation_slovenian, R.string.translators_slovenian),
                            Contributor(R.drawable.ic_flag_bengali, R.string.translation_bengali, R.string.translators_bengali),
                            Contributor(R.drawable.ic_flag_persian, R.string.translation_persian, R.string.translators_persian),
                            Contributor(R.drawable.ic_flag_finnish, R.string.translation_finnish, R.string.translators_finnish),
                            Contributor(R.drawable.ic_flag_french, R.string.translation_french, R.string.translators_french),
                            Contributor(R.drawable.ic_flag_galician, R.string.translation_galician, R.string.translators_galician),
                            Contributor(R.drawable.ic_flag_hindi, R.string.translation_hindi, R.string.translators_hindi),
                            Contributor(R.drawable.ic_flag_danish, R.string.translation_danish, R.string.translators_danish),
                            Contributor(R.drawable.ic_flag_hungarian, R.string.translation_hungarian, R.string.translators_hungarian),
                            Contributor(R.drawable.ic_flag_indonesian, R.string.translation_indonesian, R.string.translators_indonesian),
                            Contributor(R.drawable.ic_flag_italian, R.string.translation_italian, R.string.translators_italian),
                            Contributor(R.drawable.ic_flag_hebrew, R.string.translation_hebrew, R.string.translators_hebrew),
                            Contributor(R.drawable.ic_flag_japanese, R.string.translation_japanese, R.string.translators_japanese),
                            Contributor(R.drawable.ic_flag_korean, R.string.translation_korean, R.string.translators_korean),
                            Contributor(R.drawable.ic_flag_lithuanian, R.string.translation_lithuanian, R.string.translators_lithuanian),
                            Contributor(R.drawable.ic_flag_malayalam, R.string.translation_malayalam, R.string.translators_malayalam),
                            Contributor(R.drawable.ic_flag_norwegian, R.string.translation_norwegian, R.string.translators_norwegian),
                            Contributor(R.drawable.ic_flag_estonian, R.string.translation_estonian, R.string.translators_estonian),
                            Contributor(R.drawable.ic_flag_polish, R.string.translation_polish, R.string.translators_polish),
                            Contributor(R.drawable.ic_flag_portuguese, R.string.translation_portuguese, R.string.translators_portuguese),
                            Contributor(R.drawable.ic_flag_romanian, R.string.translation_romanian, R.string.translators_romanian),
                            Contributor(R.drawable.ic_flag_russian, R.string.translation_russian, R.string.translators_russian),
                            Contributor(R.drawable.ic_flag_serbian, R.string.translation_serbian, R.string.translators_serbian),
                            Contributor(R.drawable.ic_flag_slovak, R.string.translation_slovak, R.string.translators_slovak),
                            Contributor(R.drawable.ic_flag_spanish, R.string.translation_spanish, R.string.translators_spanish),
                            Contributor(R.drawable.ic_flag_swedish, R.string.translation_swedish, R.string.translators_swedish),
                            Contributor(R.drawable.ic_flag_tamil, R.string.translation_tamil, R.string.translators_tamil),
                            Contributor(R.drawable.ic_flag_turkish, R.string.translation_turkish, R.string.translators_turkish),
                            Contributor(R.drawable.ic_flag_croatian, R.string.translation_croatian, R.string.translators_croatian),
                            Contributor(R.drawable.ic_flag_chinese, R.string.translation_chinese, R.string.translators_chinese),
                            Contributor(R.drawable.ic_flag_czech, R.string.translation_czech, R.string.translators_czech)
                    ).toImmutableList()
                };


                // Read once from the hide_all_external_links boolean resource and inverted, so a
                // true resource hides the license button; the remembered value is not read again
                // on recomposition.
                val showLicenseButton = remember { !(resources.getBoolean(R.bool.hide_all_external_links)) };
                // Keyed on the activity, so the finish reference is created once and stays the
                // same object across recompositions unless the activity instance changes.
                val onBack = remember(this@ContributorsActivity) { this@ContributorsActivity::finish };

                // The screen receives the back action, then the license flag, then the translator
                // list.
                ContributorsScreen.Content(onBack, showLicenseButton, translators)

            }

        });

    }

}
