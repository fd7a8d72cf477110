// A bundled library's staged task under an obfuscated name: set-up g, six steps, then its status (3 done, 4 failed)
package z7

abstract class b_2 {
    @JvmField var status = 0

    abstract fun g()
    abstract fun f()
    abstract fun d()
    abstract fun c()
    abstract fun b()
    abstract fun h()
    abstract fun e()

    fun k(status: Int) {
        this.status = status
    }
}
