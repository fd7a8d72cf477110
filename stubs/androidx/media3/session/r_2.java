// media3 MediaControllerHolder (package-private): the future of a MediaController; c is its outcome so far, k the controller and l whether its connection was accepted
package androidx.media3.session;

import android.os.Looper;

public class r_2<T extends MediaController> extends MediaControllerHolder<T> {
    public r_2(Looper looper) {
        super(looper);
    }

    /** The controller once made (set by the app's TaskRunnable kind 3), and whether the session accepted it. */
    @androidx.annotation.Nullable
    public T k;
    public boolean l;

    /** Completes the future with the controller. */
    public void l(T controller) {
        set(controller);
    }

    @Override
    public void onAccepted() {
        l = true;
        if (k != null) {
            set(k);
        }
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
            // A failed future gives null here, where Guava's AbstractFuture keeps a Failure
            // holding the exception.
            return null;
        }
    }
}
