// Stand-in for Compose UI's FocusProperties (obfuscated in the first commit).
package g0

typealias d_2 = androidx.compose.ui.focus.FocusProperties
