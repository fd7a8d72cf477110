// A bundled library's map, known only from its construction.
package K0

class b_2<K, V> : HashMap<K, V>()
