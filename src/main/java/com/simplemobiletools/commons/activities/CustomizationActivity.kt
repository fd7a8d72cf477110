package com.simplemobiletools.commons.activities

import android.graphics.Color
import app.clicks.BaseActivity
import config.Config
import kotlin.math.abs

/** The colour customization screen: the colours being edited and their saving. */
open class CustomizationActivity : BaseActivity() {
    @JvmField var G = 0 // text colour
    @JvmField var H = 0 // background colour
    @JvmField var I = 0 // primary colour
    @JvmField var J = 0 // accent colour
    @JvmField var O = false // unsaved changes

    fun getBaseConfig() = Config(this)

    fun getProperBackgroundColor(): Int = getBaseConfig().color()

    /** Loads the saved colours into the ones being edited. */
    fun J0() {
        val config = getBaseConfig()
        G = config.textColor
        H = config.backgroundColor
        I = config.primaryColor
        J = config.accentColor
    }

    /** A colour was changed: there is something to save now. */
    fun z0() {
        O = true
        L0()
    }

    /** Whether the white theme (dark grey text on white) is picked. */
    fun K0(): Boolean = G == DARK_GREY && I == Color.WHITE && H == Color.WHITE

    /** Colours the status bar. */
    fun q0(color: Int) {
        window.statusBarColor = color
    }

    /** The status bar colour of the colours being edited: the primary one, grey on white. */
    fun D0(): Int = if (K0()) DARK_GREY else I

    fun E0(): Int = G

    /** Saves the colours being edited. */
    fun M0(finishAfterSave: Boolean) {
        val config = getBaseConfig()
        config.textColor = G
        config.backgroundColor = H
        config.primaryColor = I
        config.accentColor = J
        O = false
        if (finishAfterSave) finish() else L0()
    }

    /** Shows the colours being edited in the pickers (this screen has none yet). */
    fun N0() = Unit

    fun L0() = invalidateOptionsMenu()

    /** Colours the labels (this screen has none yet). */
    fun T0(color: Int) = Unit

    companion object {
        const val DARK_GREY = 0xFF333333.toInt()

        /** Whether a picked colour differs from the old one by more than rounding. */
        @JvmStatic
        fun y0(activity: CustomizationActivity, old: Int, new: Int): Boolean = abs(old - new) > 1
    }
}
