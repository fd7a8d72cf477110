// Stand-in for Compose UI's focus properties node (obfuscated in the first commit): the block that sets the properties.
package g0

import androidx.compose.ui.focus.FocusProperties

class c_2(@JvmField var r: (FocusProperties) -> Unit)
