// Stands in for Kotlin's PropertyReference1Impl, which it extends.
package kotlin.jvm.internal;

public class r_2 extends PropertyReference1Impl {
    public r_2(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
