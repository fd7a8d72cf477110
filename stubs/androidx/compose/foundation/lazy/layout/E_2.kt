// Stand-in for Compose foundation's LazyLayoutPrefetchState (obfuscated in the first commit).
package androidx.compose.foundation.lazy.layout

typealias E_2 = LazyLayoutPrefetchState
