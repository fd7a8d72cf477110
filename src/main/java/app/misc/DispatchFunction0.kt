/*
 * Implements a zero-argument function whose behaviour is picked by caseIndex. Each case casts
 * first and second to the types it expects and runs a small action with them, such as sending to a
 * channel, visiting every occupied slot of a set, replacing state, or building a name-to-index
 * map. If the index and the arguments do not match, the cast fails with ClassCastException.
 */
package app.misc

import R.z_2
import android.widget.LinearLayout
import androidx.compose.runtime.MutableState
import extensions.ContextExtensions
import extensions.toast
import kotlinx.coroutines.channels.Channel
import com.simplemobiletools.musicplayer.R
import kotlinx.serialization.SerializationException
import n9.M1_2

class DispatchFunction0(
  val caseIndex: Int,
  val first: Any?,
  val second: Any?
) : Function0<Any?> {
  override fun invoke(): Any? {
    return when (caseIndex) {
      0 -> {
        first as Channel<Any?>

        // trySend never suspends. When the channel cannot take the value, the value is dropped and
        // the failure result is discarded, and the case still returns Unit.
        first.trySend(second)

        Unit
      }

      1 -> {
        first as x.v_2<*>

        kotlin.run {
          val elements = first.b
          val metadata = first.a
          val lastIndex = metadata.size - 2

          // Walks the occupied slots of the set, eight control bytes per metadata word
          if (lastIndex >= 0) {
            var i = 0
            while (true) {
              var slot = metadata[i]
              if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Worked count: with lastIndex 2, i 0 gives (-2).inv() = 1, and 1 ushr 31 = 0, so
                // 8 slots are read. For i 2, (0).inv() = -1, and -1 ushr 31 = 1, so the last word
                // reads 7 slots.
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                  // A control byte below 128 marks an occupied slot. Its element sits at the word
                  // index times eight plus the byte position.
                  if ((slot and 0xffL) < 128L) {
                    val element = elements[(i shl 3) + j]
                    (second as z_2).s(element)
                  }
                  // Moves the next control byte into the low eight bits.
                  slot = slot shr 8
                }
                // Only the last word yields a count other than 8, so the walk ends there.
                if (count != 8) {
                  break
                }
              }
              if (i == lastIndex) {
                break
              }
              i++
            }
          }

          Unit
        }
      }

      2 -> {
        first as Function1<Any?, Any?>

        second as k7.b_2

        kotlin.run {
          val calendarIdsList =
            d0.b_2.D(second.a)

          first.invoke(calendarIdsList)

          Unit
        }
      }

      3 -> {
        first as Function0<Unit>

        second as Function0<Unit>

        kotlin.run {
          // first runs before second, and the case returns whatever second returns.
          first.invoke()

          second.invoke()
        }
      }

      4 -> {
        first as MutableState<Set<Long>>

        second as Iterable<*>

        // Collects element.a of every item into a set, so repeated values collapse to one. The
        // whole state value is then replaced.
        second.map { element ->
          element as k7.b_2

          element.a
        }
          .toSet()
          .let { ids ->
            first.value = ids
          }
      }

      5 -> {
        first as U6.a_2

        second as Function1<Boolean, Unit>

        kotlin.run {
          first.b(false)

          second.invoke(false)
        }
      }

      6 -> {
        first as String

        second as g7.g0_2

        kotlin.run {
          // Any Exception from the steps below, including the non-null assertion on the view
          // lookup, skips the remaining steps and is shown through showErrorToast instead of
          // propagating.
          try {
            d0.b_2.C(K1.a_2(first))

            second.d.toast(R.string.calendar_disabled)

            second.b.findViewById<LinearLayout>(R.id.ll_color_picker_sources)!!.removeAllViews()

            second.c(first)
          } catch (ex: Exception) {
            ContextExtensions.showErrorToast(second.d, ex)
          }

          Unit
        }
      }

      7 -> {
        first as cb.e_2

        second as fb.a_2

        kotlin.run {
          // Maps each suggested name to the index that declared it, and LinkedHashMap keeps the
          // order of insertion.
          val bindings = LinkedHashMap<String, Int>()

          gb.w_2.c(first, second)

          val count = first.e()

          for (i in 0 until count) {
            val annotations = first.g(i) as Iterable<Annotation>
            // singleOrNull gives null when the annotation is absent or appears more than once, and
            // such indices are skipped.
            val descriptionAnnotation =
              annotations.filterIsInstance<fb.v_2>().singleOrNull()

            if (descriptionAnnotation == null) continue
            val names = descriptionAnnotation.names ?: continue
            for (name in names) {
              // A name claimed by two indices throws SerializationException naming both. A name
              // listed twice on the same index also throws.
              if (bindings.containsKey(name)) {
                throw SerializationException(
                  "The suggested name '$name' for property ${first.f(i)}" +
                    " is already one of the names for property " +
                    "${first.f(bindings.getValue(name))} in $first"
                )
              }

              bindings[name] = i
            }
          }

          // Returns the shared empty map when no names were collected.
          if (bindings.isEmpty()) emptyMap<String, Int>() else bindings
        }
      }

      else -> {
        first as M1_2

        second as b9.d_2

        kotlin.run {
          // The call's result is cast to Boolean, so any other result type throws.
          first.b.a(second) as Boolean
        }
      }
    }
  }
}
