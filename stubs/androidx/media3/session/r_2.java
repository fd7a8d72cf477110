// media3 MediaControllerHolder (package-private): the future of a MediaController; c is its outcome so far
package androidx.media3.session;

import android.os.Looper;

public class r_2<T extends MediaController> extends MediaControllerHolder<T> {
    public r_2(Looper looper) {
        super(looper);
    }

    /** A Cancellation marker once cancelled, the controller once done, else null. */
    public Object getC() {
        if (isCancelled()) {
            return new I5.a_2.c_2(false, null);
        }
        if (!isDone()) {
            return null;
        }
        try {
            return get();
        } catch (Exception e) {
            return null;
        }
    }
}
