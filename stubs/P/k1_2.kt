// Stand-in for Material 3's pinned TopAppBarScrollBehavior (obfuscated in the first commit).
package P

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
typealias k1_2 = androidx.compose.material3.TopAppBarScrollBehavior
