package app.utils

import android.os.Bundle


import androidx.media3.session.MediaController
import androidx.media3.session.SessionResult
import app.clicks.BaseActivity

import com.google.common.util.concurrent.ListenableFuture
import commands.CustomCommand

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

object AppUtils {
    /**
     * Copies bytes from the input stream to the output stream and returns the number of bytes copied.
     */
    @Throws(IOException::class)
    fun InputStream.copyStream(out: OutputStream, bufferSize: Int): Long {
        var bytesCopied: Long = 0
        // bufferSize must be at least 1, because a zero-length read returns 0 and never -1, so the
        // loop would not end.
        val buffer = ByteArray(bufferSize)
        var bytes = read(buffer)
        // Only -1 marks the end of the stream. A read of 0 bytes writes nothing and reads again.
        while (bytes >= 0) {
            out.write(buffer, 0, bytes)
            bytesCopied += bytes
            bytes = read(buffer)
        }
        return bytesCopied
    }
    /**
     * Example: packFloats(1f, 2f) puts 0x3F800000 in the high half and 0x40000000 in the low half,
     * giving 0x3F80000040000000.
     */
    fun packFloats(val1: Float, val2: Float): Long {
        val v1 = val1.toRawBits().toLong()
        val v2 = val2.toRawBits().toLong()

        // Mask here prevents sign extending from swamping the whole long.
        return (v1 shl 32) or (v2 and 0xFFFFFFFFL)
    }

    fun readPackedValue(coordinates: w0.p_2): Long {
        return coordinates.T(i0.c_2.b)
    }

    fun boundsOf(coordinates: w0.p_2): i0.d_2 {
        val parent = coordinates.O()
        // Without an O() parent the rectangle starts at 0,0 and takes the high and low 32-bit
        // halves of a(), each read as an Int.
        return if (parent != null) parent.A(coordinates, true) else i0.d_2(
            0f,
            0f,
            (coordinates.a() shr 32).toInt().toFloat(),
            (coordinates.a() and 4294967295L).toInt().toFloat()
        )
    }

    fun drawContent(target: BaseActivity, first: Float, second: Float) {
        // Always throws.
        throw NullPointerException()
    }

    fun clipBounds(coordinates: w0.p_2): i0.d_2 {
        val root = findOutermostNode(coordinates)
        val bounds = findOutermostNode(coordinates).A(coordinates, true)
        val width = (root.a() shr 32).toInt().toFloat()
        val height = (root.a() and 4294967295L).toInt().toFloat()
        val left = bounds.a.coerceIn(0f, width)
        val top = bounds.b.coerceIn(0f, height)
        val right = bounds.c.coerceIn(0f, width)
        val bottom = bounds.d.coerceIn(0f, height)
        // A rectangle with zero width or zero height returns i0.d_2.e before any corner is mapped.
        if (left == right || top == bottom) {
            return i0.d_2.e
        }
        // Taking min and max over all four mapped corners gives the smallest box holding them,
        // whatever order G leaves them in.
        val topLeft = root.G(r0.c_2.f(left, top))
        val topRight = root.G(r0.c_2.f(right, top))
        val bottomRight = root.G(r0.c_2.f(right, bottom))
        val bottomLeft = root.G(r0.c_2.f(left, bottom))
        return i0.d_2(
            minOf(
                i0.c_2.d(topLeft),
                i0.c_2.d(topRight),
                i0.c_2.d(bottomLeft),
                i0.c_2.d(bottomRight)
            ),
            minOf(
                i0.c_2.e(topLeft),
                i0.c_2.e(topRight),
                i0.c_2.e(bottomLeft),
                i0.c_2.e(bottomRight)
            ),
            maxOf(
                i0.c_2.d(topLeft),
                i0.c_2.d(topRight),
                i0.c_2.d(bottomLeft),
                i0.c_2.d(bottomRight)
            ),
            maxOf(
                i0.c_2.e(topLeft),
                i0.c_2.e(topRight),
                i0.c_2.e(bottomLeft),
                i0.c_2.e(bottomRight)
            )
        )
    }

    fun findOutermostNode(coordinates: w0.p_2): w0.p_2 {
        var current: w0.p_2 = coordinates
        while (true) {
            val parent = current.O() ?: break
            current = parent
        }
        // Only an androidx.compose.ui.node.p_2 is followed further through m. Any other type ends
        // at the top of the O() chain. Both walks stop only at null.
        var node = current as? androidx.compose.ui.node.p_2 ?: return current
        while (true) {
            val outer = node.m ?: break
            node = outer
        }
        return node
    }

    /**
     * Adjusts the ending index of a sequence to make it inclusive given a step, if necessary.
     *
     * This function ensures that the ending point of a sequence aligns with the specified step value. It adjusts the
     * ending index either downwards or upwards so that it becomes a part of the sequence when using the step. If the
     * ending index is already aligned with the step, it remains unchanged.
     *
     * @param start The starting index of the sequence.
     * @param end The potential ending index of the sequence before alignment with the step.
     * @param step The difference between each index in the sequence. Negative values imply a sequence from higher to
     *   lower indices.
     * @return The adjusted ending index that aligns with the sequence when using the given step.
     */
    fun adjustEndToStep(start: Int, end: Int, step: Int): Int {
        // Example: start 0, end 10, step 3 gives 9. Start 1, end 10, step 3 keeps 10.
        return if (step > 0) {
            if (start < end) {
                // Adjust the end index downwards to align with the step
                // Ensure non-negative modulus operation
                val endRem = end % step
                val ret = if (endRem < 0) endRem + step else endRem
                val startRem = start % step
                // Both remainders lie in 0 until step, so their difference lies between -step and
                // step, and one correction makes it non-negative. Example: start -2, end 5, step 3
                // gives remainders 2 and 1, so end becomes 4.
                val diff = (ret - (if (startRem < 0) startRem + step else startRem)) % step
                // The result never goes below start, so the subtraction cannot overflow.
                val adjustedEnd = end - (if (diff < 0) diff + step else diff)
                adjustedEnd
            } else {
                end
            }
        } else if (step < 0) {
            if (start > end) {
                // Calculate the adjustment to bring the end index up to the nearest step boundary
                // Adjust the magnitude of step and ensure non-negative modulus operation
                val stepMagnitude = -step
                val startRem = start % stepMagnitude
                val ret = if (startRem < 0) startRem + stepMagnitude else startRem
                val endRem = end % stepMagnitude
                val diff = (ret - (if (endRem < 0) endRem + stepMagnitude else endRem)) % stepMagnitude
                // The result never goes above start, so the addition cannot overflow.
                val adjustedEnd = end + (if (diff < 0) diff + stepMagnitude else diff)
                adjustedEnd
            } else {
                end // Empty progression, nothing to align
            }
        } else {
            throw IllegalArgumentException("Step is zero.")
        }
    }

    /** Returns true unless the HTTP method is GET or HEAD. */
    fun isUnsafeHttpMethod(method: String): Boolean = method != "GET" && method != "HEAD"

    fun InputStream.readAllBytes(): ByteArray {
        val bufferSize: Int = 8192
        // available() is only an estimate. It sizes the first buffer, and the stream is still read
        // to its end.
        val out = ByteArrayOutputStream(Math.max(bufferSize, this.available()))
        this.copyStream(out, bufferSize)
        return out.toByteArray()
    }

    fun sendCustomCommand(
        controller: MediaController,
        command: CustomCommand,
        extras: Bundle
    ): ListenableFuture<SessionResult> = controller.sendCustomCommand(command.sessionCommand, extras)

    fun sendCustomCommandNoExtras(
        controller: MediaController,
        command: CustomCommand
    ) {
        sendCustomCommand(controller, command, Bundle.EMPTY)
    }

    /**
     * scale packs two Float bit patterns as packFloats does. The high half multiplies the width
     * and the low half the height. Example: scale packFloats(2f, 0.5f) on 100 by 40 gives 200 by
     * 20.
     */
    fun scaleSize(size: Long, scale: Long): Long {
        val width = i0.f_2.d(size)
        // A scale equal to w0.e0_2.a throws IllegalStateException.
        check(scale != w0.e0_2.a) { "ScaleFactor is unspecified" }
        val scaledWidth = Float.fromBits((scale shr 32).toInt()) * width
        val height = i0.f_2.b(size)
        check(scale != w0.e0_2.a) { "ScaleFactor is unspecified" }
        return d0.b_2.b(scaledWidth, Float.fromBits((scale and 0xFFFFFFFFL).toInt()) * height)
    }
}
