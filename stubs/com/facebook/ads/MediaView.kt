// Facebook Audience Network's media view (ads SDK stand-in: shows nothing)
package com.facebook.ads

import android.content.Context
import android.view.View

class MediaView(context: Context) : View(context)
