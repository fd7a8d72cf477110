/*
 * Checks in runBlocking how mutateWith uses a MutatorMutex to decide which of two mutations runs.
 * A UserInput mutation cancels a running Default one and returns its own block's value. A
 * UserInput mutation started while a PreventUserInput one is running ends with
 * CancellationException instead. Each yield lets the launched mutation start and take the mutex
 * before the competing call is made.
 */
package app.ui.foundation

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class MutateWithTest {
    /** A mutation cancels a running one of lower or equal priority, and cannot interrupt a higher one. */
    @Test
    fun priorityDecidesWhichMutationRuns() = runBlocking {
        val mutex = MutatorMutex()
        // delay(Long.MAX_VALUE) keeps this mutation holding the mutex until something cancels it.
        val scroll = launch { mutateWith(MutatePriority.Default, mutex, { delay(Long.MAX_VALUE) }, Unit) }
        yield()
        // withTimeout fails the test instead of hanging if the drag is never let through.
        assertEquals("drag", withTimeout(5_000) { mutateWith(MutatePriority.UserInput, mutex, { "drag" }, this) })
        assertTrue(scroll.isCancelled)

        val locked = launch { mutateWith(MutatePriority.PreventUserInput, mutex, { delay(Long.MAX_VALUE) }, Unit) }
        yield()
        // The inner runBlocking makes the call's CancellationException surface as a thrown
        // exception for assertThrows.
        assertThrows(CancellationException::class.java) {
            runBlocking { mutateWith(MutatePriority.UserInput, mutex, { "drag" }, Unit) }
        }
        // The outer runBlocking waits for its children, so without this cancel the test would
        // never end.
        locked.cancel()
    }
}
