// Stands in for the PremiumHelper SDK's analytics: keeps the user properties it is given, sends none.
package F9

class a_2 {
    val userProperties = HashMap<String, String>()

    /** Sets a user property. */
    fun r(value: String, key: String) {
        userProperties[key] = value
    }

    /** Where the premium offering was opened from. */
    enum class a_3 { PREFERENCE }
}
