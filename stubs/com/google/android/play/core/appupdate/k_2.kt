// Play Core's AppUpdateService: the context and the install-state listener registry it works with.
package com.google.android.play.core.appupdate

import android.content.Context

class k_2(@JvmField val context: Context, @JvmField val listeners: l_2)
