// Stands in for Compose foundation's internal TextDragObserver (the text drag gesture callbacks).
package app.text.input

import androidx.compose.ui.geometry.Offset

interface LongPressTextDragObserver {
    fun onPreDrag()
    fun onPreDragDone()
    fun onStart(startPoint: Offset)
    fun onDrag(delta: Offset)
    fun onStop()
    fun onCancel()
}
