package app.model

/** How an AndroidView shows its data. */
class DisplayOptions(val visible: Boolean = true)
