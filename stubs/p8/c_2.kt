// DivKit's DivTabsBinder: k = the tab selected last.
package p8

class c_2 {
    @JvmField
    var k = 0L
}
