// media3 Util.SDK_INT
package util

object Platform {
    @JvmStatic
    val apiLevel: Int get() = android.os.Build.VERSION.SDK_INT
}
