// Yandex ads' integration inspector (debug panel): never started by the stand-ins
package com.yandex.mobile.ads.features.debugpanel.ui

import android.view.View
import androidx.appcompat.app.AppCompatActivity

class IntegrationInspectorActivity : AppCompatActivity() {
    companion object {
        /** Its close button. */
        @JvmStatic
        fun d(activity: IntegrationInspectorActivity, view: View) = activity.finish()
    }
}
