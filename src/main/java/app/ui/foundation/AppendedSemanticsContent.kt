/*
 * Two-argument callback that skips its body when the flag test passes, and otherwise attaches a
 * semantics modifier built from tag, sets up a node for it and then runs the wrapped content. The
 * semantics block is cached in the composer and rebuilt only when the tag changes, so later calls
 * reuse the same instance. The composer calls after the cache check must keep their order.
 */
package app.ui.foundation

import R.K0_2
import R.e1_2

import androidx.compose.runtime.Applier
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

import n9.r3_2
import n9.u3_2

class AppendedSemanticsContent(
    val tag:     String,
    val content: Z.a_2,
    val flags:   Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p: Any?, p1: Any?): Any {
        val composer = p as R.i_2
        // Only the bits in 0xb are tested: p1 = 2 gives 2 and may skip, while p1 = 3 gives 3 and
        // always runs the body; skipping also needs composer.i() to return true.
        if (((p1 as Number).toInt() and 0xb) == 2 && composer.i()) {
            composer.C()
        } else {
            composer.t(1157296644)
            val changed = composer.J(tag)
            var semantics = composer.u()
            // remember the semantics block for the current tag
            if (changed || semantics === R.i_2.a_2.a) {
                // A new block is built when composer.J reports a changed tag or the slot still
                // holds R.i_2.a_2.a; composer.o stores it so the next call can reuse it.
                semantics = SemanticsLambda(tag, 0)
                composer.o(semantics)
            }
            composer.I()
            @Suppress("UNCHECKED_CAST")
            val element = Modifier.semantics(false, semantics as (SemanticsPropertyReceiver) -> Unit)
            composer.t(733328855)
            val measurePolicy = E.e_2.c(d0.c_2.a_2.a, false, composer)
            composer.t(-1323940314)
            val compositeKeyHash = composer.F()
            val localMap = composer.l()
            val factory = y0.e_2.a_2.b_5
            val skippableContent = w0.u_2.a(element)
            // Any applier other than Applier<*> ends in an exception.
            if (composer.j() !is Applier<*>) {
                e1_2.o()
                throw NullPointerException()
            }
            composer.z()
            if (composer.f()) {
                composer.e(factory)
            } else {
                composer.n()
            }
            R.s_2.b(y0.e_2.a_2.f, composer, measurePolicy)
            R.s_2.b(y0.e_2.a_2.e_4, composer, localMap)
            val setCompositeKeyHash = y0.e_2.a_2.g
            // The hash is written when composer.f() is true or the stored value differs, so an
            // unchanged hash causes no write.
            if (composer.f() || composer.u() != compositeKeyHash) {
                r3_2.b(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            u3_2.d(0, skippableContent, K0_2(composer), composer, 2058660585)
            // Keeps bits 13 to 15 of flags, shifted down; for example flags = 0x6000 gives 6 and
            // 0xe = 6.
            val contentFlags = (flags shr 12) and 0xe
            content.invoke(composer, contentFlags)
            composer.I()
            composer.p()
            composer.I()
            composer.I()
        }
        return Unit
    }
}
