// A bundled library's record holding one value
package records

class Record(@JvmField val value: Any?)
