// Stands in for a Compose animation transition state; c is its current value.
package A

import androidx.compose.runtime.State

class d0_2(@JvmField val c: State<*>)
