// Kotlin Ref.BooleanRef: a captured flag shared with a lambda
package kotlin.jvm.internal;

public final class z_2 {
    public boolean element;
}
