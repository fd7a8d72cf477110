// Stand-in for Compose UI's Density (obfuscated in the first commit).
package S0

typealias c_2 = androidx.compose.ui.unit.Density
