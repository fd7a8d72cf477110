/*
 * Provides a helper that takes the smaller of two differences in a four-entry array, and a close
 * routine that keeps an earlier error as the main one.
 */
package app.util.io;

import java.io.Closeable;

public final class IoUtils {
    public static final int minSide(int[] is) {
        // For {0, 0, 10, 4} this gives min(10, 4) = 4, and the array needs at least four entries.
        return Math.min(is[2] - is[0], is[3] - is[1]);
    }

    public static final void closeSuppressed(Closeable closeable, Throwable cause) {
        if(closeable == null) {
            return;
        }
        // With no pending error, a close failure is rethrown unchecked; with one, the failure is
        // added as suppressed so the original error survives.
        if(cause == null) {
            try {
                closeable.close();
            }
            catch(Throwable closeException) {
                throw sneakyThrow(closeException);
            }
            return;
        }
        try {
            closeable.close();
        }
        catch(Throwable closeException) {
            cause.addSuppressed(closeException);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
