// androidx.core's ViewPropertyAnimatorCompat, which it is.
package u1

typealias T_2 = androidx.core.view.ViewPropertyAnimatorCompat
