// Guava's SettableFuture, under an invented name
package futures

typealias ResultFuture<T> = com.google.common.util.concurrent.SettableFuture<T>
