// Stands in for Compose UI's Rgb colour space: its electro-optical transfer function (n) and its component range (e to f).
package k0

class n_2(@JvmField val n: h_2, @JvmField val e: Double, @JvmField val f: Double)
