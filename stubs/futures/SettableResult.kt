// Guava's SettableFuture, under an invented name
package futures

typealias SettableResult<T> = com.google.common.util.concurrent.SettableFuture<T>
