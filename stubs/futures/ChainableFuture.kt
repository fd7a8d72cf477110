// Guava's ListenableFuture, under an invented name
package futures

typealias ChainableFuture<T> = com.google.common.util.concurrent.ListenableFuture<T>
