// Kotlin's Function0, which it is.
package Ca

typealias a_2 = () -> Any?
