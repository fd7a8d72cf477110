// androidx.collection's MutableScatterSet under obfuscated names (a metadata, b elements); hands on to the real one.
package x;

import androidx.collection.MutableScatterSet;

public final class v_2<E> {
    private final MutableScatterSet<E> set = new MutableScatterSet<>();

    /** R8 left the default capacity's argument in the call; it is not used. */
    public v_2(Object unused) {}

    public long[] getA() { return set.metadata; }

    public Object[] getB() { return set.elements; }

    /** add */
    public boolean d(E element) { return set.add(element); }

    /** remove */
    public boolean j(E element) { return set.remove(element); }

    /** isEmpty */
    public boolean b() { return set.isEmpty(); }
}
