/*
 * Runs one of two tasks, picked by c. Kind 0 waits for a session operation's future, turns its
 * outcome into a SessionResult, and sends that as a bundle through the session held by an n0_2
 * stub, together with the sequence number d. Any other kind writes a size string and the number d
 * into two property rows of a dialog, so d is a sequence number or a count depending on c.
 */
package androidx.media3.session

import android.os.RemoteException
import android.widget.LinearLayout
import androidx.media3.common.util.Assertions
import androidx.media3.common.util.Log
import com.google.common.util.concurrent.ListenableFuture
import com.simplemobiletools.commons.views.MyTextView
import com.simplemobiletools.musicplayer.R
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

class u_2(
    @JvmField val d: Int,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val c: Int
) : Runnable {
    override fun run() {
        when (c) {
            0 -> {
                val future = f as ListenableFuture<*>
                val seq = d
                val mediaControllerStub = e as n0_2
                var result: SessionResult? = null
                try {
                    // get blocks the running thread until the future completes; a null result
                    // fails checkNotNull with an exception that none of the catches below handle.
                    result = future.get() as SessionResult?
                    Assertions.checkNotNull(result, "SessionResult must not be null")
                } catch (exception: CancellationException) {
                    Log.w("MCImplBase", "Session operation cancelled", exception)
                    // Cancellation becomes SessionResult(1), while failure and interruption become
                    // SessionResult(-1), so a reply exists whenever a session is present.
                    result = SessionResult(
                        1
                    )
                } catch (exception: ExecutionException) {
                    Log.w("MCImplBase", "Session operation failed", exception)
                    result = SessionResult(-1)
                } catch (exception: InterruptedException) {
                    Log.w("MCImplBase", "Session operation failed", exception)
                    result = SessionResult(-1)
                }
                val session = mediaControllerStub.x
                // If x is null, the result is dropped without being sent.
                if (session != null) {
                    try {
                        // The stub's c and the sequence number d go with the bundle; a
                        // RemoteException is only logged.
                        session.h0(mediaControllerStub.c, seq, result!!.toBundle())
                        return
                    } catch (exception: RemoteException) {
                        Log.w("MCImplBase", "Error in sending")
                        return
                    }
                }
            }

            else -> {
                val dialog: g7.h_2 = e as g7.h_2
                val size = f as String
                // Each row and its value view are found by id, and the !! throws if either one is
                // missing from the layout.
                val binding = dialog.e
                // Fills in the value views of the two property rows
                (binding.e as LinearLayout).findViewById<LinearLayout>(R.id.properties_size)!!
                    .findViewById<MyTextView>(R.id.property_value)!!.setText(size)
                (binding.e as LinearLayout).findViewById<LinearLayout>(R.id.properties_file_count)!!
                    .findViewById<MyTextView>(R.id.property_value)!!.setText(d.toString())
            }
        }
    }
}
