/*
 * Lists third-party libraries with their licences in a lazy, titled Compose screen. Each pair of
 * LIBRARIES becomes one list item, with the name as headline and the licence below it. The back
 * action is made once by LicenseFinishAction and is invoked from the title bar.
 */
package com.simplemobiletools.commons.activities

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.settings.ui.LazyScreenWithTitle
import com.simplemobiletools.commons.R
import setup.ActivitySetup
import theme.AppTheme

/** The licences of the libraries the app is built with. */
class LicenseActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivitySetup.prepare(this)
        setContent {
            AppTheme.AppThemeSurface(null) {
                // remember keeps one LicenseFinishAction across recompositions; the lambda handed
                // to the title bar calls it.
                val goBack = remember { LicenseFinishAction(this) }
                LazyScreenWithTitle(stringResource(R.string.third_party_licences), { goBack() }) {
                    // Each Pair is destructured as (name, licence), so within a pair the name must
                    // come first.
                    items(LIBRARIES) { (name, licence) ->
                        ListItem(headlineContent = { Text(name) }, supportingContent = { Text(licence) })
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * The list order is the display order; adding a library means adding one more
         * name-to-licence pair.
         */
        val LIBRARIES = listOf(
            "Kotlin, kotlinx" to "Apache License 2.0",
            "AndroidX: Jetpack Compose, Media3, Room, AppCompat" to "Apache License 2.0",
            "Material Components for Android" to "Apache License 2.0",
            "jaudiotagger" to "GNU Lesser General Public License 2.1",
            "kotlin-logging" to "Apache License 2.0",
            "SLF4J" to "MIT License",
        )
    }
}
