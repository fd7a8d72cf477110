// androidx ViewBinding (the real one)
package binding

typealias RootBinding = androidx.viewbinding.ViewBinding
