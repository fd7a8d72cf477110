// Compose text's TextUnitType equality, on packed types
package units

object UnitTypes {
    @JvmStatic
    fun same(first: Long, second: Long) = first == second
}
