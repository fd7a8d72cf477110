// Stand-in for Compose foundation's LazyListScope (obfuscated in the first commit).
package F

typealias H_2 = androidx.compose.foundation.lazy.LazyListScope
