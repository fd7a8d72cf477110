// media3 ConnectedControllersManager, by the type name its binder-keyed users give it
package androidx.media3.session

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias e_2<T> = P1_2.Controllers
