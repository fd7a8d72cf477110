// DivKit's ViewBindingProvider.Binding: the tag (a) and the data (b) a view shows.
package j8

class h_2(@JvmField val a: M7.a_2, @JvmField val b: n9.D0_2?)
