// Compose UI's TextUnitType equality (a = equals-impl0).
package S0

object p_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
