// FirebaseApp (analytics stand-in): d = the persistence key
package K5

class d_2(@JvmField val name: String) {
    fun d() = name
}
