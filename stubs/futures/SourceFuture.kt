// Guava's ListenableFuture, under an invented name
package futures

typealias SourceFuture<T> = com.google.common.util.concurrent.ListenableFuture<T>
