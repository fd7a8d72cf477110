// A bundled library's flag
package flags

class Flag(@JvmField val name: String)
