// A host view's controller (library of unknown origin): refresh runs its refresh step
package host

class HostController(private val onRefresh: Runnable) {
    companion object {
        @JvmStatic
        fun refresh(controller: HostController) = controller.onRefresh.run()
    }
}
