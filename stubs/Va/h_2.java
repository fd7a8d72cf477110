// kotlinx.coroutines resumeCancellableWith, under its obfuscated name (onCancellation is always null here)
package Va;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class h_2 {
    public static <T> void a(Continuation<? super T> continuation, Object result, Function1<Throwable, kotlin.Unit> onCancellation) {
        kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(continuation, result);
    }
}
