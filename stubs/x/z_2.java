// androidx.collection's ScatterMap helpers: a is the metadata of an empty map.
package x;

public final class z_2 {
    public static final long[] a = androidx.collection.ScatterMapKt.EmptyGroup;

    private z_2() {}
}
