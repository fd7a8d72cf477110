package tasks

import pool.PoolLimits

/**
 * elements is a LongArray or an ArrayDeque depending on the constructor; calling the other set of
 * methods throws ClassCastException.
 */
open class ScratchBuffer {
    var size: Int = 0
    var elements: Any? = null

    constructor(capacity: Int) {
        elements = LongArray(capacity)
    }

    // Mode 1 pools byte arrays in a deque; any other mode holds a growable long array
    constructor(mode: Int, flag: Boolean) {
        when (mode) {
            1 -> elements = ArrayDeque<ByteArray>()
            else -> elements = LongArray(32)
        }
    }

    fun add(value: Long) {
        if (size == (elements as LongArray).size) {
            // Doubles when full, e.g. 32 -> 64; an empty array grows to 1.
            elements = (elements as LongArray).copyOf(maxOf(size * 2, 1))
        }
        (elements as LongArray)[size++] = value
    }

    fun addAll(values: LongArray) {
        val required = size + values.size
        if (required > (elements as LongArray).size) {
            // Grows to the larger of double and required, e.g. size 30 of 32 plus 40 values gives
            // 70 rather than 64.
            elements = (elements as LongArray).copyOf(maxOf((elements as LongArray).size * 2, required))
        }
        System.arraycopy(values, 0, elements as LongArray, size, values.size)
        size = required
    }

    operator fun get(index: Int): Long {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        }
        return (elements as LongArray)[index]
    }

    // Returns an array to the pool unless the pool is full; size counts half the pooled lengths
    fun release(array: ByteArray) {
        synchronized(this) {
            val total = size
            // An array is dropped when its length plus the current tally reaches
            // PoolLimits.maxSize.
            if (array.size + total < PoolLimits.maxSize) {
                size = total + array.size / 2
                (elements as ArrayDeque<ByteArray>).addLast(array)
            }
        }
    }

    // Takes a pooled array, or allocates a new one of the given length when the newest pooled one
    // is missing or too short
    fun take(length: Int): ByteArray {
        val array = synchronized(this) {
            val queue = elements as ArrayDeque<ByteArray>
            // Pooled arrays come back newest first and keep their own length, which may exceed the
            // requested length; a shorter one stays pooled.
            val last = if (queue.isEmpty() || queue.last().size < length) null else queue.removeLast()
            if (last != null) {
                size -= last.size / 2
            }
            last
        }
        // Allocation happens outside the lock.
        return array ?: ByteArray(length)
    }
}
