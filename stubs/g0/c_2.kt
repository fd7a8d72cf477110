// Stand-in for Compose UI's focus properties node (obfuscated in the first commit): the block that sets the properties.
package g0

class c_2(@JvmField var r: (d_2) -> Unit)
