// Guava's AsyncFunction, under an invented name
package futures

typealias Transform<I, O> = com.google.common.util.concurrent.AsyncFunction<I, O>
