// PremiumHelper's settings screen (its support and account rows; never started by the app's own screens)
package com.zipoapps.premiumhelper.ui.settings

import androidx.appcompat.app.AppCompatActivity

class PHSettingsActivity : AppCompatActivity()
