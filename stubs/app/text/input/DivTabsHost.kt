// Stands in for the tabs layout of the DivKit view library bundled in an ad SDK.
package app.text.input

class DivTabsHost {
    var divTabsAdapter: Adapter? = null

    interface Adapter {
        fun refresh()
    }
}
