// Stand-in for Compose foundation's isSystemInDarkTheme (an obfuscated class under another package in the first commit).
package com.google.android.play.core.appupdate;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;

public final class SystemTheme {
    private SystemTheme() {}

    public static boolean isSystemDark(Composer composer) {
        return DarkThemeKt.isSystemInDarkTheme(composer, 0);
    }
}
