// Stand-in for Material 3's TopAppBarScrollBehavior (obfuscated in the first commit).
package P

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
typealias t2_2 = androidx.compose.material3.TopAppBarScrollBehavior
