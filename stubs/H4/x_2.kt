// Google datatransport TransportRuntime: its uploader sends nothing (analytics SDK stand-in)
package H4

class x_2 {
    @JvmField
    val d = Uploader()

    class Uploader {
        /** logAndUpdateState */
        fun a(context: v_2.Context, attemptNumber: Int) {}
    }

    companion object {
        private val instance by lazy { x_2() }

        @JvmStatic
        fun a() = instance
    }
}
