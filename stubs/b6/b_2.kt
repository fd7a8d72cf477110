// Crashlytics ReportQueue: g = its transport (analytics SDK stand-in)
package b6

class b_2(@JvmField val g: E4.f_2<X5.A_2>)
