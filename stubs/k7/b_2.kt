// The bundled commons library's calendar source: a = its id.
package k7

class b_2(@JvmField val a: Long)
