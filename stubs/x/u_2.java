// androidx.collection's MutableScatterMap under obfuscated names (a metadata, b keys, c values); hands on to the real one.
package x;

import androidx.collection.MutableScatterMap;

public final class u_2<K, V> {
    private final MutableScatterMap<K, V> map = new MutableScatterMap<>();

    public long[] getA() { return map.metadata; }

    public Object[] getB() { return map.keys; }

    public Object[] getC() { return map.values; }

    /** get */
    public V b(K key) { return map.get(key); }

    /** findInsertIndex: the slot of the key, or the inverse of the slot made for it. */
    public int e(K key) { return map.findInsertIndex(key); }

    /** remove */
    public V g(K key) { return map.remove(key); }

    /** removeValueAt */
    public V h(int index) { return map.removeValueAt(index); }
}
