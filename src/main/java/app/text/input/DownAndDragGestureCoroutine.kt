/*
 * Runs pre-drag and drag detection concurrently on one pointer input scope, feeding the same
 * observer. UNDISPATCHED starts each detector immediately in the caller until it first suspends.
 * coroutineScope returns only after both detectors finish, and it cancels both if either fails.
 */
package app.text.input

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun detectDownAndDragGesturesWithObserver(
    pointerInputScope: PointerInputScope,
    observer: LongPressTextDragObserver
) = coroutineScope {
    launch(start = CoroutineStart.UNDISPATCHED) {
        pointerInputScope.detectPreDragGesturesWithObserver(observer)
    }

    launch(start = CoroutineStart.UNDISPATCHED) {
        pointerInputScope.detectDragGesturesWithObserver(observer)
    }
}
