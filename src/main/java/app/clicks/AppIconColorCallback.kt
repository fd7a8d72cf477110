package app.clicks

/** The app icon colour picked on the customization screen: SettingsLambda's kind 0. */
typealias AppIconColorCallback = SettingsLambda
