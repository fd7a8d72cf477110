// Stands in for Compose UI's IntSize, boxed (its packed value a).
package S0

class l_2(@JvmField val a: Long)
