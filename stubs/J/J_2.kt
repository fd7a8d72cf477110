// A compiled click lambda of the commons library's Compose dialogs; kind 6 hides the dialog
package J

class J_2(@JvmField val state: U6.a_2, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() = state.b(false)
}
