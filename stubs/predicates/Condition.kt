// A bundled library's predicate
package predicates

fun interface Condition {
    fun invoke(value: Any?): Any?
}
