// Stand-in for Compose runtime's Composer (obfuscated in the first commit): wraps the real Composer and hands every call on to it.
package R

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
open class i_2(@JvmField val composer: Composer) {
    /** startRestartGroup */
    fun h(key: Int): j_2 = j_2(composer.startRestartGroup(key))

    /** endRestartGroup; the restart block the caller stores in `d` runs with a wrapped composer. */
    fun X(): v0_2? {
        val scope = composer.endRestartGroup() ?: return null
        val holder = v0_2()
        scope.updateScope { c, changed -> holder.d?.invoke(j_2(c), changed) }
        return holder
    }

    fun i(): Boolean = composer.skipping
    fun C() = composer.skipToGroupEnd()
    fun J(value: Any?): Boolean = composer.changed(value)
    fun w(value: Any?): Boolean = composer.changedInstance(value)
    fun d(value: Long): Boolean = composer.changed(value)
    fun c(value: Int): Boolean = composer.changed(value)
    fun b(value: Float): Boolean = composer.changed(value)

    @Suppress("DEPRECATION")
    fun t(key: Int) = composer.startReplaceableGroup(key)

    @Suppress("DEPRECATION")
    fun I() = composer.endReplaceableGroup()

    /** Ends the current group: a node when [isNode], else a replaceable group. */
    @Suppress("DEPRECATION")
    fun T(isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceableGroup()

    fun s0() = composer.startDefaults()
    fun c0(): Boolean = composer.defaultsInvalid
    fun U() = composer.endDefaults()
    fun u(): Any? = composer.rememberedValue()
    fun o(value: Any?) = composer.updateRememberedValue(value)
    fun <T> B(local: CompositionLocal<T>): Any? = composer.consume(local)
    fun z() = composer.startReusableNode()
    fun <T> e(factory: () -> T) = composer.createNode(factory)
    fun n() = composer.useNode()
    fun p() = composer.endNode()
    fun f(): Boolean = composer.inserting
    fun j(): Applier<*> = composer.applier
    fun l(): CompositionLocalMap = composer.currentCompositionLocalMap
    fun F(): Int = composer.compoundKeyHash

    /** Runs a composable with this composer, the way a compiled caller passes it on. */
    @Suppress("UNCHECKED_CAST")
    fun <T> call(content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 0)

    object a_2 {
        @JvmField
        val a: Any? = Composer.Empty
    }
}
