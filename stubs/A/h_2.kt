// A media3 analytics event (a ListenerSet event lambda) under an obfuscated name: the event time and its case
package A

class h_2(@JvmField val eventTime: Any, @JvmField val kind: Int)
