/*
 * Adapts Compose drag detection to the observer. Start passes the start position, each move passes
 * its delta (the pointer change is ignored), and end and cancel map to onStop and onCancel.
 */
package app.text.input

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.detectDragGesturesWithObserver(
    observer: LongPressTextDragObserver
) {
    detectDragGestures(
        onDragStart = {
            observer.onStart(it)
        },
        onDragEnd = { observer.onStop() },
        onDragCancel = { observer.onCancel() },
        onDrag = { _, dragAmount -> observer.onDrag(dragAmount) }
    )
}
