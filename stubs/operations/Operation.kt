// An operation of steps (library of unknown origin): a step's callback knows its step
package operations

class Operation {
    class Step {
        inner class Callback {
            @JvmField
            val outer = this@Step
        }
    }
}
