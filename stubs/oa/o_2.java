// Kotlin ResultKt.createFailure, under its obfuscated name
package oa;

public final class o_2 {
    public static Object a(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
