// Stand-in for Compose runtime's Applier (obfuscated in the first commit).
package R

typealias d_2 = androidx.compose.runtime.Applier<*>
