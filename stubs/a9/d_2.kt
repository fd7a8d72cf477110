// DivKit ParsingErrorLogger: collects the errors met while parsing
package a9

class d_2 {
    @JvmField
    val errors = ArrayList<Exception>()
}
