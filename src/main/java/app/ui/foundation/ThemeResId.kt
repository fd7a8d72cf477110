/*
 * Reads the activity's manifest entry on each call; a theme of 0 means none was declared, so the
 * application's theme is used.
 */
package app.ui.foundation

import androidx.appcompat.app.AppCompatActivity

/** The theme the activity runs with, as declared in the manifest (else the app's theme). */
fun themeResId(activity: AppCompatActivity): Int {
    val theme = activity.packageManager.getActivityInfo(activity.componentName, 0).theme
    return if (theme != 0) theme else activity.applicationInfo.theme
}
