// A bundled library's session holder whose controller the merged class refreshes
package sessions

open class SessionHolder(@JvmField val controller: Controller) {
    interface Controller {
        fun refresh()
    }

    companion object {
        @JvmStatic
        fun controllerOf(holder: SessionHolder): Controller = holder.controller
    }
}
