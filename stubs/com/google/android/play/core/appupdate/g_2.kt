// Play Core's AppUpdateManager implementation, as a provider gives it.
package com.google.android.play.core.appupdate

class g_2(@JvmField val service: k_2)
