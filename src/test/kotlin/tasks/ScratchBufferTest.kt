/*
 * Checks that a ScratchBuffer built with 0 still grows on add, and that take returns an array of
 * at least the requested length, reusing a released array when it is long enough.
 */
package tasks

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ScratchBufferTest {
    @Test
    fun anEmptyBufferGrowsOnAdd() {
        val buffer = ScratchBuffer(0)
        buffer.add(7)
        buffer.add(8)
        assertEquals(8L, buffer[1])
    }

    @Test
    fun takeGivesAtLeastTheRequestedLength() {
        val pool = ScratchBuffer(1, false)
        val small = ByteArray(16)
        pool.release(small)
        // The released 16-byte array is too short for 64, so a new one is made. For 8, the
        // released array itself comes back.
        assertEquals(64, pool.take(64).size)
        assertSame(small, pool.take(8))
    }
}
