// Kotlin Intrinsics.checkNotNullParameter
package kotlin.jvm.internal;

public final class l_2 {
    public static void f(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }
}
