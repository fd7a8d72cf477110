package app.core

import androidx.compose.ui.semantics.AccessibilityAction

// Takes each part from the current action and falls back to the new one.
object KeyValueMerger : Function2<AccessibilityAction<*>?, AccessibilityAction<*>, AccessibilityAction<*>> {
    override fun invoke(current: AccessibilityAction<*>?, new: AccessibilityAction<*>): AccessibilityAction<*>
    {
        // Label and action are picked separately, so the result can mix both.
        return AccessibilityAction(current?.label ?: new.label, current?.action ?: new.action)
    }
}
