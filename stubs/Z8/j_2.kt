// DivKit's tabs view, with its listener interface (b_2).
package Z8

class j_2 {
    interface b_2
}
