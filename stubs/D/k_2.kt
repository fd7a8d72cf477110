// Stand-in for Compose foundation's MutableInteractionSource (obfuscated in the first commit).
package D

typealias k_2 = androidx.compose.foundation.interaction.MutableInteractionSource
