// media3 ConditionVariable, with open() under its obfuscated name
package W1

import androidx.media3.common.util.ConditionVariable

class f_2 : ConditionVariable() {
    fun c() = open()
}
