// A bundled library's settings scope and its entries
package settings

class SettingsScope {
    class Entry(@JvmField val key: String, @JvmField val value: Any?)
}
