/*
 * Holds the customization screen's views, each found once by id from the inflated root. Every
 * lookup runs in the property initializers, so a missing id fails when the binding is built rather
 * than at first use. Callers then reach the views directly as fields.
 */
package app.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar
import com.simplemobiletools.commons.R

/** The views of the customization screen (layout activity_customization). */
class ActivityCustomizationBinding(@JvmField val root: View) {
    /**
     * requireViewById throws IllegalArgumentException when no view has the id, instead of
     * returning null.
     */
    @JvmField val customizationToolbar: MaterialToolbar = root.requireViewById(R.id.customization_toolbar)
    @JvmField val customizationTheme: TextView = root.requireViewById(R.id.customization_theme)
    @JvmField val customizationTextColorHolder: View = root.requireViewById(R.id.customization_text_color_holder)
    @JvmField val customizationTextColor: ImageView = root.requireViewById(R.id.customization_text_color)
    @JvmField val customizationBackgroundColorHolder: View = root.requireViewById(R.id.customization_background_color_holder)
    @JvmField val customizationBackgroundColor: ImageView = root.requireViewById(R.id.customization_background_color)
    @JvmField val customizationPrimaryColorHolder: View = root.requireViewById(R.id.customization_primary_color_holder)
    @JvmField val customizationPrimaryColor: ImageView = root.requireViewById(R.id.customization_primary_color)
    @JvmField val customizationAccentColorHolder: View = root.requireViewById(R.id.customization_accent_color_holder)
    @JvmField val customizationAccentColor: ImageView = root.requireViewById(R.id.customization_accent_color)
    @JvmField val customizationAppIconColorHolder: View = root.requireViewById(R.id.customization_app_icon_color_holder)
    @JvmField val customizationAppIconColor: ImageView = root.requireViewById(R.id.customization_app_icon_color)
    /**
     * The initializers run top to bottom, all against root, and none depends on another.
     */
    @JvmField val applyToAllHolder: View = root.requireViewById(R.id.apply_to_all_holder)

    companion object {
        // Unlike the other bindings, this one is not a ViewBinding and has no @JvmStatic, so Java
        // code reaches inflate through Companion.
        fun inflate(inflater: LayoutInflater) =
            ActivityCustomizationBinding(inflater.inflate(R.layout.activity_customization, null, false))
    }
}
