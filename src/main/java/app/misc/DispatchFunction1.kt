/*
 * Implements a one-argument function whose behaviour is chosen by caseIndex. Each case casts arg1
 * and the two captured values to its own types and runs a short action with them: logging a
 * billing result, describing an edit command, routing a choice on the about screen, picking a list
 * item, or moving a pager to a stored id.
 */
package app.misc

import androidx.compose.runtime.DisposableEffectScope
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.simplemobiletools.commons.activities.AboutActivity

class DispatchFunction1(
  val caseIndex: Int,
  val first: Any?,
  val second: Any?
) : Function1<Any?, Any?> {
  override operator fun invoke(arg1: Any?): Any? {
    return when (caseIndex) {
      0 -> {
        arg1 as DisposableEffectScope

        first as d0_2<Any?>

        second as d0_2<Any?>

        kotlin.run {
          // Registers second in first.i before building the returned e0_2 from the same pair.
          first.i.add(second)

          e0_2(first, second)
        }
      }

      1 -> {
        (arg1 as Number).toLong()

        first as C.X_2

        second as Function1<Float, Unit>

        kotlin.run {
          // The callback receives the value held before the reset, while first already holds 0.
          // For example, if e was 0.6, the callback gets 0.6 and e becomes 0.
          val lastFxVol =
            first.e

          first.e = 0f

          second.invoke(lastFxVol)

          Unit
        }
      }

      2 -> {
        arg1 as BillingResult

        first as G9.c_2

        second as Purchase

        kotlin.run {
          // The billing result selects which of the two log calls runs. Both messages include the
          // purchase and its response code.
          if (Qa.J_2.M(arg1)) {
            first.l().a(
              "Auto Acknowledge $second result: " +
                "${arg1.getResponseCode()}"
            )
          } else {
            first.l().c(
              "Auto Acknowledge $second failed " +
                "${arg1.getResponseCode()}"
            )
          }

          Unit
        }
      }

      3 -> {
        arg1 as M0.l_2

        first as M0.l_2

        second as A5.i_2

        // The ' > ' marker flags the command that is identical to first, and three spaces keep the
        // other lines aligned with it.
        kotlin.run {
          // Only commit and composing commands are reduced to text length and cursor position.
          // Several other known types use their own toString, and unknown types fall back to the
          // class simple name.
          val description = when (arg1) {
            is M0.a_2 ->
              "CommitTextCommand(text.length=${arg1.a.c.length}, newCursorPosition=${arg1.b})"

            is M0.y_2 ->
              "SetComposingTextCommand(text.length=${arg1.a.c.length}, newCursorPosition=${arg1.b})"

            is M0.x_2 -> arg1.toString()

            is M0.j_2 -> arg1.toString()

            is M0.k_2 -> arg1.toString()

            is M0.z_2 -> arg1.toString()

            is M0.n_2 -> "FinishComposingTextCommand()"

            is M0.i_2 -> "DeleteAllCommand()"

            else ->
              "Unknown EditCommand: " + (arg1::class.simpleName ?: "{anonymous EditCommand}")
          }

          "${if (first === arg1) " > " else "   "}$description"
        }
      }

      4 -> {
        arg1 as Boolean

        first as AboutActivity

        second as Function0<Unit>

        kotlin.run {
          // true opens the FAQ. Otherwise the stored was_app_rated flag, which defaults to false,
          // chooses between h7.f_2.j and the fallback second.
          if (arg1) {
            AboutActivity.openFaqActivity(first)
          } else {
            if (h7.u_2.h(first)
                .b.getBoolean("was_app_rated", false)
            ) {
              h7.f_2.j(first)
            } else {
              second.invoke()
            }
          }

          Unit
        }
      }

      5 -> {
        arg1 as Number

        second as List<*>
        // arg1 is truncated to Int, and an index outside the list makes List.get throw
        // IndexOutOfBoundsException.
        val item = second[arg1.toInt()]

        (first as Function1<Any?, Any?>).invoke(item)
      }

      6 -> {
        arg1 as Boolean

        first as m8.R0_2

        second as q8.q_2

        kotlin.run {
          second.setTextIsSelectable(arg1)

          Unit
        }
      }

      else -> {
        arg1 as Number

        first as p8.c_2

        second as q8.B_2

        kotlin.run {
          val id = arg1.toLong()

          // The full Long id is stored before it is clamped.
          first.k = id

          val adapter =
            second.divTabsAdapter

          val tabs =
            adapter?.x

          // While the adapter or its x value is null, the only effect is storing the id.
          if (tabs != null) {
            // Saturates the id to the Int range
            val highBits = id shr 31
            // Example: 3_000_000_000 shr 31 is 1, so pagerId becomes Int.MAX_VALUE. By contrast, 5
            // shr 31 is 0 and -5 shr 31 is -1, so both keep their value.
            val pagerId =
              if (highBits != 0L && highBits != -1L) {
                if (id > 0L) Int.MAX_VALUE else Int.MIN_VALUE
              } else {
                id.toInt()
              }

            val viewPager =
              tabs.c as Z8.m_2

            // Calls w only when currentItem differs from pagerId.
            if (viewPager.currentItem != pagerId) {
              viewPager.w(pagerId)
            }
          }

          Unit
        }
      }
    }
  }
}
