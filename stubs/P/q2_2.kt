// Stand-in for Material 3's TopAppBarColors (obfuscated in the first commit).
package P

typealias q2_2 = androidx.compose.material3.TopAppBarColors
