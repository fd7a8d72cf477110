// androidx.viewbinding's ViewBinding, which it is.
package k3

typealias a_2 = androidx.viewbinding.ViewBinding
