// Stand-in for Kotlin's addSuppressed extension under an obfuscated name; hands on to kotlin.ExceptionsKt.
package exceptions;

public final class ThrowableUtils {
    private ThrowableUtils() {}

    public static void addSuppressed(Throwable target, Throwable exception) {
        kotlin.ExceptionsKt.addSuppressed(target, exception);
    }
}
