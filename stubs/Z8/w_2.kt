// A bundled library's view under an obfuscated name (only laid out again here)
package Z8

import android.content.Context
import android.view.View

class w_2(context: Context) : View(context)
