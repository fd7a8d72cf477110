// PremiumHelper's premium offering shown on relaunch (never started by the stand-ins)
package com.zipoapps.premiumhelper.ui.relaunch

import androidx.appcompat.app.AppCompatActivity

class RelaunchPremiumActivity : AppCompatActivity()
