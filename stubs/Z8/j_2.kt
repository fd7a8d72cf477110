// DivKit's tabs view, with its listener interfaces (a_2, b_2).
package Z8

class j_2 {
    interface a_2

    interface b_2
}
