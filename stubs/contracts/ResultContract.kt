// androidx.activity ActivityResultContract, with its SynchronousResult
package contracts

class ResultContract {
    class ReadyResult(@JvmField val value: Any?)
}
