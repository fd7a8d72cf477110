package app.settings.ui

/** The navigation slot of showTopBar; its slots sit where ThemedCardLambda reads them. */
typealias ContentCardNavigationLambda = ThemedCardLambda
