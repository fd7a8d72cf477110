/*
 * Declares a Boolean semantics key whose merge policy always keeps the existing value.
 */
package app.core

import androidx.compose.ui.semantics.SemanticsPropertyKey

object TestTagSettings {
    @JvmField
    val testTagsAsResourceIdKey = SemanticsPropertyKey<Boolean>("TestTagsAsResourceId", TestTagsMergePolicy)

    // Keeps the parent's value when merging.
    object TestTagsMergePolicy : Function2<Boolean?, Boolean, Boolean?> {
        // A null current stays null; new is ignored.
        override fun invoke(current: Boolean?, new: Boolean): Boolean? {
            return current
        }
    }
}
