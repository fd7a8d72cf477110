// DivKit's DivTabsLayout: its tabs adapter, whose x.c is the pager.
package q8

class B_2 {
    var divTabsAdapter: Adapter? = null

    class Adapter(@JvmField val x: Tabs?)

    class Tabs(@JvmField val c: Any)
}
