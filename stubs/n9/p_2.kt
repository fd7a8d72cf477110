// Stands in for a library's navigation event; n_2 is the one that pops the last entry.
package n9

open class p_2 {
    class n_2 : p_2()
}
