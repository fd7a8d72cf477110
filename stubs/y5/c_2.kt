// Play Core's internal Provider (Dagger-style): zza gives the provided object.
package y5

interface c_2 {
    fun zza(): Any?
}
