// Stands in for Guava's ListenableFuture under an obfuscated name; the real one.
package I5

typealias n_2<V> = com.google.common.util.concurrent.ListenableFuture<V>
