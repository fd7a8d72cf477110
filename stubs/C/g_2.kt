// Stand-in for Compose foundation's FlingBehavior (obfuscated in the first commit).
package C

typealias g_2 = androidx.compose.foundation.gestures.FlingBehavior
