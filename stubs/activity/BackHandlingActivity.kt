// androidx.activity ComponentActivity: hands the window's back-invoked dispatcher to the back-pressed dispatcher (API 33)
package activity

import android.os.Build
import androidx.activity.OnBackPressedDispatcher
import androidx.annotation.RequiresApi
import androidx.activity.ComponentActivity

open class BackHandlingActivity : ComponentActivity() {
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun addObserverForBackInvoker(dispatcher: OnBackPressedDispatcher) = dispatcher.setOnBackInvokedDispatcher(onBackInvokedDispatcher)
}
