/*
 * Adapts one object to several unrelated callback interfaces: each overridden method casts owner
 * and extra to the types that callback needs, so an instance works only through the interface
 * whose types match what it was built with, and any other call fails with ClassCastException. Only
 * invoke reads kind. The callbacks open the settings screen from a preference click, send playback
 * speed and pitch to a session stub, build a video track list limited by a viewport pixel cap,
 * route a session command through owner's own handler, run a payment call, and deliver listener
 * events.
 */
package app.callbacks

import E5.A_2
import T1.u_2
import T1.z_2
import W1.D_2
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import androidx.media3.session.M1_2
import androidx.media3.session.P0_2
import androidx.media3.session.P1_2
import androidx.media3.session.S1_2
import androidx.media3.session.SessionResult
import androidx.media3.session.X0_2
import androidx.media3.session.n0_2
import androidx.preference.Preference
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListenableFuture
import com.zipoapps.premiumhelper.ui.preferences.common.OpenSettingsPreference
import com.zipoapps.premiumhelper.ui.settings.PHSettingsActivity

class ActionDispatcher(
    val kind: Int,
    val owner: Any?,
    val extra: Any?
) : P4.a_2.a_3<Any?>,
    Preference.OnPreferenceClickListener,
    n0_2.c_2,
    W1.l_2.a_2<Any>,
    i2.e_2.h_2.a_2<i2.e_2.i_2>,
    P1_2.e_2<Any?, X0_2>,
    com.applovin.exoplayer2.l.p_2.a_2<Any> {
    /**
     * Returns true in every path, so the preference reports the click as handled after starting
     * the activity.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val openSettingsPreference = owner as OpenSettingsPreference
        val context = extra as Context
        // The only constructor arguments taken from the preference are P, Q and R, plus a true
        // flag. Every other argument is null.
        val settings = com.zipoapps.premiumhelper.ui.settings.a_2(openSettingsPreference.P, openSettingsPreference.Q, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, true, openSettingsPreference.R)
        val intent = Intent(context, PHSettingsActivity::class.java)
        // The settings object is turned into a Bundle through a() and travels to
        // PHSettingsActivity as intent extras.
        intent.putExtras(settings.a())
        context.startActivity(intent)
        return true
    }

    /**
     * Copies the two fields of the playback parameters into a Bundle under the keys declared on
     * T1.t_2, then sends them to the stub tagged with the controller's c and the sequence index.
     */
    override fun f(stub: androidx.media3.session.k_2, index: Int) {
        val controller = owner as n0_2
        val parameters = extra as T1.t_2
        val playbackParameters = parameters
        val extras = Bundle()
        extras.putFloat(T1.t_2.e, playbackParameters.a)
        extras.putFloat(T1.t_2.f, playbackParameters.b)
        stub.C0(controller.c, index, extras)
    }

    override fun b(frameworkUri: Int, trackGroups: z_2?, formatSupport: IntArray?): ImmutableList<i2.e_2.i_2> {
        // extra holds one value per renderer, indexed by frameworkUri, and that value is passed
        // unchanged into every track entry built below.
        val maxPixelCount = (extra as IntArray)[frameworkUri]
        val customInfo = owner as i2.e_2.d_2
        val maxPixelCount2 = customInfo.i
        val highMaxPixelCount = customInfo.j
        var minHighPixelCount = Int.MAX_VALUE
        // The pixel cap is computed only when both viewport limits are set. If either is
        // Int.MAX_VALUE, minHighPixelCount stays at MAX_VALUE and every track passes at the later
        // check.
        if (maxPixelCount2 != Int.MAX_VALUE && highMaxPixelCount != Int.MAX_VALUE) {
            // Smallest pixel count among formats covering at least 98% of the viewport fitted to their aspect ratio.
            for (rendererIndex in 0 until trackGroups!!.a) {
                val format = trackGroups.d[rendererIndex]
                val width = format.width
                if (width > 0) {
                    val height = format.height
                    if (height > 0) {
                        val maxWidth: Int
                        val maxHeight: Int
                        // When k is set and the format's orientation differs from the viewport's,
                        // the limits are swapped. Example: a 1920x1080 limit with a 720x1280
                        // format gives 720>1280 false against 1920>1080 true, so maxWidth=1080 and
                        // maxHeight=1920.
                        if (customInfo.k && (width > height) != (maxPixelCount2 > highMaxPixelCount)) {
                            maxWidth = highMaxPixelCount
                            maxHeight = maxPixelCount2
                        } else {
                            maxWidth = maxPixelCount2
                            maxHeight = highMaxPixelCount
                        }
                        // Cross-multiplying compares aspect ratios without division. For a
                        // 1280x720 format in a 1920x1080 viewport, both products are 1382400, so
                        // the first branch keeps the full width 1920.
                        val scaledWidth = width * maxHeight
                        val scaledHeight = height * maxWidth
                        val viewport = if (scaledWidth >= scaledHeight) {
                            Point(maxWidth, D_2.e(scaledHeight, width))
                        } else {
                            Point(D_2.e(scaledWidth, height), maxHeight)
                        }
                        val width2 = format.width
                        val suitablePixelCount = width2 * height
                        // The 0.98 factor lets a format count as filling the viewport when it is
                        // up to 2% short on each side. Among the formats that pass, the smallest
                        // pixel count becomes the cap.
                        if (width2 >= (viewport.x * 0.98f).toInt() && height >= (viewport.y * 0.98f).toInt() &&
                            suitablePixelCount < minHighPixelCount
                        ) {
                            minHighPixelCount = suitablePixelCount
                        }
                    }
                }
            }
        }
        val trackInfos = A_2.a_2<i2.e_2.i_2>()
        for (rendererIndex in 0 until trackGroups!!.a) {
            val trackGroup = trackGroups.d[rendererIndex]
            val pixelCount = trackGroup.pixelCount
            // A track is within constraints when no cap was found, or when its pixel count is
            // known (not -1) and no larger than the cap. Formats bigger than the smallest one that
            // fills the viewport are therefore marked as outside.
            val isWithinConstraints =
                minHighPixelCount == Int.MAX_VALUE || pixelCount != -1 && pixelCount <= minHighPixelCount
            trackInfos.c(
                i2.e_2.i_2(
                    frameworkUri,
                    trackGroups,
                    rendererIndex,
                    customInfo,
                    formatSupport!![rendererIndex],
                    maxPixelCount,
                    isWithinConstraints
                )
            )
        }
        // The list holds one entry per track, in group order, including the tracks outside the
        // constraints.
        return trackInfos.h()
    }

    override fun d(session: X0_2, controller: P0_2.d_2, sequenceNumber: Int): Any? {
        // When o() is true, the result completes immediately with SessionResult(-100) and owner's callback
        // is never called.
        return if (session.o()) {
            I5.k_2<SessionResult>(SessionResult(-100))
        } else {
            // Otherwise the call is handed to owner's own d. Its future goes to D_2.N together
            // with an M1_2 built from the session, the controller and extra, and the result of
            // that call is returned.
            val future =
                (owner as P1_2.e_2<*, X0_2>).d(session, controller, sequenceNumber) as ListenableFuture<*>
            D_2.N(
                future,
                M1_2(
                    session,
                    controller,
                    extra as P1_2.c_2
                )
            )
        }
    }

    override fun execute(): Any? {
        val payment = owner as N4.p_2
        // owner must be N4.p_2 and extra an H4.s_2 or null. The result of c.f0 is returned as it
        // is.
        return payment.c.f0(extra as H4.s_2?)
    }

    override fun invoke(listener: Any) {
        // kind 3 delivers the S1_2 field j and an index taken from extra. Every other kind takes
        // the else path.
        if (kind == 3) {
            val previousTrackSelectionParameters1 = (owner as S1_2).j
            val rendererIndex = extra as Int?
            (listener as u_2.c_2).t(previousTrackSelectionParameters1, rendererIndex)
        } else {
            val trackSelectionParameters1 = extra as com.applovin.exoplayer2.c.e_2?
            com.applovin.exoplayer2.a.a_2.G(
                owner as com.applovin.exoplayer2.a.b_2.a_2,
                trackSelectionParameters1,
                listener as com.applovin.exoplayer2.a.b_2
            )
        }
    }
}
