/*
 * Keeps the arguments of one showBackButton call or one lazy-layout call in generic fields. When
 * invoked with a composer as p1, it repeats that call with changed or 1 passed through e1_2.q.
 * showBackButton stores one of these in scope.d.
 */
package app.settings.ui

import R.e1_2
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import kotlin.reflect.KProperty0

/**
 * The constructor is private, so kind can only be set by the two constructors below, and each of
 * them fixes what every generic field carries.
 */
class ContentLambda2 private constructor(
    private val kind: Int,
    private val action: Function0<*>,
    private val modifier: d0.i_2?,
    private val arg1: Any?,
    private val arg2: Any?,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Kind 1 forwards to the lazy layout call, and kind 0 forwards to showBackButton.
     */
    constructor(
        itemProvider: KProperty0<*>,
        modifier: d0.i_2?,
        state: LazyLayoutPrefetchState,
        content: Function2<*, *, *>,
        changed: Int,
    ) : this(1, itemProvider, modifier, state, content, changed)

    /**
     * goBack goes into action, interactionSource into arg1 and color into arg2, and invoke casts
     * them back in that order.
     */
    constructor(
        modifier: d0.i_2?,
        interactionSource: MutableInteractionSource?,
        goBack: Function0<*>,
        color: j0.t_2?,
        changed: Int,
    ) : this(0, goBack, modifier, interactionSource, color, changed)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 is never read; the stored changed is passed on in its place.
        val composer = p1 as R.i_2
        // With bit 0 set, showBackButton keeps the passed modifier unless c0() is true.
        val c = e1_2.q(changed or 1)
        // Every kind other than 0 takes the lazy-layout branch.
        when (kind) {
            0 -> ScreenContentKt.showBackButton(modifier, arg1 as MutableInteractionSource?, action as () -> Unit, arg2 as j0.t_2?, composer, c)
            else -> androidx.compose.foundation.lazy.layout.w_2.a(
                action as KProperty0<*>,
                modifier,
                arg1 as LazyLayoutPrefetchState,
                arg2 as Function2<R.i_2, Int, Unit>,
                composer,
                c,
            )
        }
        return Unit
    }
}
