package app.tasks2;

import Ca.p_2;

import Va.h_2;

import oa.B_2;
import oa.o_2;

import sa.d_2;

public final class TaskResumer {
    // A failure while starting is passed to the continuation and rethrown
    public static void awaitAndResume(p_2 function2, Object obj, d_2 continuation) {
        try {
            h_2.a(com.google.android.play.core.appupdate.d_2.D(
                    com.google.android.play.core.appupdate.d_2.u(function2, obj, continuation)), B_2.a, null);
        } catch (Throwable th) {
            // The failure goes to the continuation first and is then rethrown, so the caller sees
            // it too.
            continuation.resumeWith(o_2.a(th));
            throw th;
        }
    }
}
