// Stands in for Compose runtime's withFrameMillis adapter: hands the frame time on in milliseconds.
package R

class Y_2(private val kind: Int, private val onFrame: (Long) -> Unit) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) = onFrame(frameTimeNanos / 1_000_000)
}
