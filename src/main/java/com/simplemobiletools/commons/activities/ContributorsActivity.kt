package com.simplemobiletools.commons.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.remember
import models.Contributor
import screens.ContributorsScreen
import setup.ActivitySetup
import theme.AppTheme

/**
 * Shows the list of translators, with an optional license button.
 */
class ContributorsActivity : AppCompatActivity() {
    private companion object {

    }
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        ActivitySetup.prepare(this);
        // ActivitySetup.prepare runs before the composable content is set.
        e.e_2.a(this, {

            AppTheme.AppThemeSurface(null) {

                // remember builds the list once, so recomposition does not rebuild it.
                val translators = remember {
                    // Each Contributor takes three literal resource ids, which must match the
                    // resource table generated for this build.
                    Na.a_2.a(
                        listOf(
                            Contributor(2131231141, 2131953101, 2131953146),
                            Contributor(2131231142, 2131953102, 2131953147),
                            Contributor(2131231144, 2131953104, 2131953149),
                            Contributor(2131231145, 2131953107, 2131953151),
                            Contributor(2131231150, 2131953112, 2131953156),
                            Contributor(2131231180, 2131953145, 2131953188),
                            Contributor(2131231151, 2131953113, 2131953157),
                            Contributor(2131231156, 2131953119, 2131953162),
                            Contributor(2131231157, 2131953120, 2131953163),
                            Contributor(2131231175, 2131953139, 2131953182),
                            Contributor(2131231143, 2131953103, 2131953148),
                            Contributor(2131231168, 2131953131, 2131953174),
                            Contributor(2131231153, 2131953116, 2131953159),
                            Contributor(2131231154, 2131953117, 2131953160),
                            Contributor(2131231155, 2131953118, 2131953161),
                            Contributor(2131231159, 2131953122, 2131953165),
                            Contributor(2131231149, 2131953111, 2131953155),
                            Contributor(2131231160, 2131953123, 2131953166),
                            Contributor(2131231161, 2131953124, 2131953167),
                            Contributor(2131231162, 2131953125, 2131953168),
                            Contributor(2131231158, 2131953121, 2131953164),
                            Contributor(2131231163, 2131953126, 2131953169),
                            Contributor(2131231164, 2131953127, 2131953170),
                            Contributor(2131231165, 2131953128, 2131953171),
                            Contributor(2131231166, 2131953129, 2131953172),
                            Contributor(2131231167, 2131953130, 2131953173),
                            Contributor(2131231152, 2131953114, 2131953158),
                            Contributor(2131231169, 2131953132, 2131953175),
                            Contributor(2131231170, 2131953133, 2131953176),
                            Contributor(2131231171, 2131953134, 2131953177),
                            Contributor(2131231172, 2131953135, 2131953178),
                            Contributor(2131231173, 2131953137, 2131953180),
                            Contributor(2131231174, 2131953138, 2131953181),
                            Contributor(2131231176, 2131953140, 2131953183),
                            Contributor(2131231177, 2131953141, 2131953184),
                            Contributor(2131231178, 2131953142, 2131953185),
                            Contributor(2131231179, 2131953143, 2131953186),
                            Contributor(2131231147, 2131953109, 2131953153),
                            Contributor(2131231146, 2131953108, 2131953152),
                            Contributor(2131231148, 2131953110, 2131953154)
                        )
                    )
                };


                // The license button is shown only when this boolean resource is false. The value
                // is read once per composition.
                val showLicenseButton = remember { !(resources.getBoolean(2131034119)) };
                // Keyed on the activity, so the finish reference is recreated only if the activity
                // instance changes.
                val onBack = remember(this@ContributorsActivity) { this@ContributorsActivity::finish };

                ContributorsScreen.Content(onBack, showLicenseButton, translators)

            }

        });

    }

}
