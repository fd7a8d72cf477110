// Stands in for androidx.activity's ComponentActivity under its obfuscated name.
package d

import androidx.activity.ComponentActivity

open class g_2 : ComponentActivity()
