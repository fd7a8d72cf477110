// media3 Util (prepare: nothing to set up here)
package media

object MediaUtil {
    @JvmStatic
    fun prepare() {}
}
