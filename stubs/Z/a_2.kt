// Stand-in for Compose runtime's ComposableLambda (obfuscated in the first commit): a compiled composable lambda, invoked with its arguments, a composer and change flags.
package Z

import kotlin.jvm.internal.FunctionBase

@Suppress("UNCHECKED_CAST")
class a_2(private val block: Any) : FunctionBase<Any?>, Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>,
    Function4<Any?, Any?, Any?, Any?, Any?>, Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?> {
    /** The wrapped body's arity, which casts to a function type check. */
    override val arity: Int
        get() = when (block) {
            is FunctionBase<*> -> block.arity
            is Function8<*, *, *, *, *, *, *, *, *> -> 8
            is Function4<*, *, *, *, *> -> 4
            is Function3<*, *, *, *> -> 3
            else -> 2
        }

    /**
     * Calls the body straight through, while Compose's ComposableLambdaImpl also opens a restart
     * group and tracks the caller's scope for recomposition.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>)(p1, p2)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = (block as Function3<Any?, Any?, Any?, Any?>)(p1, p2, p3)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?): Any? =
        (block as Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)(p1, p2, p3, p4, p5, p6, p7, p8)
}
