// DivKit ParsingEnvironment: a = its error logger
package a9

class c_2(@JvmField val logger: d_2) {
    fun a() = logger
}
