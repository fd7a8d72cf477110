// okhttp's TaskRunner; h = its shared instance.
package qb

class d_2 {
    companion object {
        @JvmField
        val h = d_2()
    }
}
