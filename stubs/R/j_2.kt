// Stand-in for Compose runtime's ComposerImpl (obfuscated in the first commit): the fields compiled code reads.
package R

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

@OptIn(InternalComposeApi::class)
class j_2(composer: Composer) : i_2(composer) {
    val P: Int get() = composer.compoundKeyHash
    fun P(): CompositionLocalMap = composer.currentCompositionLocalMap
    val O: Boolean get() = composer.inserting
    val a: Applier<*> get() = composer.applier
}
