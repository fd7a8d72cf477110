// Kotlin's Function1, which it is.
package Ca

typealias l_2<P, R> = (P) -> R
