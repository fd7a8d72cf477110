// A bundled library's session wrapper around its delegate
package sessions

class Session(@JvmField val delegate: Any)
