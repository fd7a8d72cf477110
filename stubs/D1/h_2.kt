// Stands in for AndroidX DataStore's Final state (the store ended with an error).
package D1

class h_2<T>(@JvmField val finalException: Throwable)
