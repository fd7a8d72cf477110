// Guava's ListenableFuture, under an invented name
package futures

typealias AsyncResult<T> = com.google.common.util.concurrent.ListenableFuture<T>
