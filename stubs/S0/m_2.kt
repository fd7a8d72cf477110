// Stand-in for Compose UI's LayoutDirection (obfuscated in the first commit).
package S0

typealias m_2 = androidx.compose.ui.unit.LayoutDirection
