package app.ui.foundation

/** Frame callback that ignores the frame time. */
object DrawNoOpLongConsumer : (Long) -> Unit {
    /**
     * Only the wait for a frame matters, so the time is discarded.
     */
    override fun invoke(p0: Long) = Unit
}
