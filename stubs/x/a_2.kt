// androidx.collection's ArrayMap, which it is.
package x

typealias a_2<K, V> = androidx.collection.ArrayMap<K, V>
