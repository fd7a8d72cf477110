// Guava AsyncFunction (the real one)
package I5

typealias c_2<I, O> = com.google.common.util.concurrent.AsyncFunction<I, O>
