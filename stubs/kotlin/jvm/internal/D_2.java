// Kotlin Ref.ObjectRef: a captured variable shared with a lambda
package kotlin.jvm.internal;

public final class D_2 {
    public Object element;
}
