package app.clicks

/** The text colour picked on the customization screen: ComposeLambda's kind 0. */
typealias TextColorPickedCallback = ComposeLambda
