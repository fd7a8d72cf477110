// A DivKit div2 entity with a Boolean expression (b), evaluated by an expression resolver.
package n9

class M1_2(@JvmField val b: Expression) {
    fun interface Expression {
        fun a(resolver: b9.d_2): Any?
    }
}
