package app.settings.ui

/** The navigation slot of showContentCard; its slots sit where ThemedCardLambda reads them. */
typealias ContentCardNavigationLambda = ThemedCardLambda
