package menus

/** Whether an action always shows as an icon, or goes to the overflow menu when the icons run out. */
enum class OverflowMode { NEVER_OVERFLOW, IF_NECESSARY }
