package controls

/** A folder picked on the tracks screen: the same as the menu's add folder. */
typealias FolderPickedCallbacks = trackactions.PickerDialogCallback
