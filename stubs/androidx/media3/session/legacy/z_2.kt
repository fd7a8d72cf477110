// media3 legacy MediaSessionManager: e_2 = its RemoteUserInfo (the real one)
package androidx.media3.session.legacy

object z_2 {
    @JvmStatic
    fun e_2(packageName: String, pid: Int, uid: Int) = MediaSessionManager.RemoteUserInfo(packageName, pid, uid)
}
