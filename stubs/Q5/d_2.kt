// Firebase ComponentFactory: builds a component from the container
package Q5

fun interface d_2 {
    fun c(container: r_2): Any
}
