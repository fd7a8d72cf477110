package app.helpers

/** The commons part's settings (the saved colours): the app's Config. */
typealias BaseConfig = config.Config
