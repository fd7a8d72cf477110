/*
 * For each gesture, reports onPreDrag as soon as a pointer goes down. It then waits on the Main
 * pass until that same pointer is no longer pressed and reports onPreDragDone. Any other pointers
 * are ignored.
 */
package app.text.input

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.util.fastAny

internal suspend fun PointerInputScope.detectPreDragGesturesWithObserver(observer: LongPressTextDragObserver) {
    awaitEachGesture {
        val down = awaitFirstDown()
        observer.onPreDrag()
        // wait until the pointer that went down is released
        do {
            val event = awaitPointerEvent(PointerEventPass.Main)
        } while (event.changes.fastAny { it.id == down.id && it.pressed })
        observer.onPreDragDone()
    }
}
