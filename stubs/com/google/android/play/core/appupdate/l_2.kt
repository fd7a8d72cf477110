// Play Core's install-state listener registry for app updates.
package com.google.android.play.core.appupdate

class l_2
