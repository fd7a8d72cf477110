// Lottie's drawable under its obfuscated name
package com.airbnb.lottie

import android.graphics.drawable.ColorDrawable

/**
 * A plain ColorDrawable, so it plays no animation, unlike Lottie's drawable.
 */
class C_2 : ColorDrawable()
