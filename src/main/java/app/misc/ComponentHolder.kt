/*
 * Wraps one untyped value whose type depends on the constructor used, and implements several
 * interfaces by casting that value to whatever each method needs. Only the methods that match the
 * stored object work; any other call fails with ClassCastException. The Int constructor starts an
 * empty container chosen by code, and any unlisted code gives a ConcurrentHashMap, which is the
 * tag registry used by a and b.
 */
package app.misc

import android.view.View
import androidx.collection.ArrayMap
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.lifecycle.Observer
import androidx.media3.common.util.Log
import androidx.viewbinding.ViewBinding
import com.simplemobiletools.commons.views.MyTextView
import java.util.NoSuchElementException
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

class ComponentHolder : SpecSource, K3.n_2, Q8.g_2, I5.h_2, y5.c_2, ViewBinding, Observer<Any?> {

    @JvmField
    val value: Any?

    constructor(c: MyTextView, addView: MyTextView) {
        value = c
    }
    constructor(i: Float, r: Float) {
        value = FloatValueSpec(i, r, 4)
    }
    constructor(i: Int) {
        value = when (i) {
            3 -> WeakHashMap<Any?, Any?>()
            7 -> ArrayMap<Any?, Any?>()
            8 -> ArrayList<Any?>()
            else -> ConcurrentHashMap<Any?, Any?>()
        }
    }
    constructor(c: Any?) {
        value = c
    }

    override fun zza(): Any {
        val provider = value as y5.c_2
        return provider.zza() as com.google.android.play.core.appupdate.g_2?
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }
    override fun getRoot(): View = value as MyTextView

    override fun onChanged(message: Any?) {
        val sequence = message as CharSequence?
        val mtr = value as s.m_2
        // Cancelling the pending mtr.d before reposting it keeps at most one run scheduled, so
        // each new message restarts the 2000 ms delay.
        mtr.c.removeCallbacks(mtr.d)
        mtr.i?.text = sequence
        mtr.c.postDelayed(mtr.d, 2000)
    }
    override fun onFailure(t: Throwable) {
        val command = (value as String?)
        Log.w("MediaNtfMng", "custom command $command produced an error: ${t.message}", t)
    }
    override fun onSuccess(r: Any?) {}
    override fun get(i: Int): FloatAnimationSpec = value as FloatValueSpec
    override fun c(i: Int, a: String) {}
    override fun a(tag: String): View {
        // An unregistered tag throws NoSuchElementException; b overwrites any earlier factory for
        // the same tag, so a always builds from the latest one.
        val factory = (value as ConcurrentHashMap<Any?, Any?>)[tag] ?: throw NoSuchElementException()
        return (factory as Q8.f_2).a()
    }
    override fun b(tag: String, view: Q8.f_2, force: Int) {
        (value as ConcurrentHashMap<Any?, Any?>)[tag] = view
    }
    override fun i(): H3.a_2 {
        val keyframes = value as List<R3.a_2>
        // The first keyframe's c() picks the result type, so an empty list throws
        // IndexOutOfBoundsException here, while x() just returns false for it.
        if (keyframes[0].c()) {
            return H3.k_2(keyframes)
        }
        return H3.j_2(keyframes)
    }
    override fun x(): Boolean = ((value as List<R3.a_2>).size == 1 && (value as List<R3.a_2>)[0].c())
    override fun w(): List<R3.a_2> = value as List<R3.a_2>

    fun getOrCreateViewId(nameOf: String?): Int {
        // A null name yields -1 and touches nothing; otherwise the first call for a name generates
        // and caches an id, so later calls return that same id.
        if (nameOf == null) return -1
        val ids = value as ArrayMap<Any?, Any?>
        var id = ids.get(nameOf)
        if (id == null) {
            u1.J_2.a
            id = View.generateViewId()
            ids.put(nameOf, id)
        }
        return (id as Number).toInt()
    }
}
