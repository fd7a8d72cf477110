// Stands in for Kotlin's DefaultConstructorMarker (never instantiated).
package kotlin.jvm.internal;

public final class F_2 {
    private F_2() {}
}
