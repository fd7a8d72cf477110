// Stand-in for Compose foundation's LazyListState (obfuscated in the first commit).
package F

typealias J_2 = androidx.compose.foundation.lazy.LazyListState
