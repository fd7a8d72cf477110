/*
 * Holds two untyped slots whose meaning depends on type, so one class serves several roles. Type 6
 * is a memoizing lookup, type 8 a tag-and-state pair with listeners, type 7 a view binding, and
 * type 9 a byte buffer with a data stream over it. Each method assumes the holder was built for
 * its own role and casts first and second to match, so a mismatch throws ClassCastException.
 */
package app.misc

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.AnimationState
import androidx.viewbinding.ViewBinding
import com.simplemobiletools.commons.views.MyTextView
import com.simplemobiletools.musicplayer.R
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType

open class MultiTypeHolder : y5.c_2, eb.m0_2, ViewBinding {
  val type: Int

  var first: Any? = null

  var second: Any? = null

  /**
   * Fills the slots for the listed types. Type 3 leaves both slots null, and any unlisted type
   * stores two fixed strings.
   */
  constructor(type: Int) {
    this.type = type
    when (type) {
      2 -> {
        this.first = B.A_2()
        this.second = K0.b_2<Any?, Any?>()
      }

      3 -> {
      }

      8 -> {
        this.first = j8.h_2(M7.a_2.b, null)
        this.second = ArrayList<Function1<j8.h_2, Any?>>()
      }

      9 -> {
        // The data stream writes into textBuffer, so bytes written through second can be read back
        // from first.
        val textBuffer = ByteArrayOutputStream(512)
        this.first = textBuffer
        this.second = DataOutputStream(textBuffer)
      }

      10 -> {
        this.first = T.a_2(arrayOfNulls<androidx.compose.ui.node.e_2>(16))
      }

      else -> {
        this.first = "Vungle"
        this.second = "7.4.1"
      }
    }
  }

  constructor(
    type: Int,
    first: Any?,
    second: Any?
  ) {
    this.type = type
    this.first = first
    this.second = second
  }

  constructor(callback: Function1<Any?, Any?>) {
    // Type 11 starts first at 0 and keeps the callback in second.
    this.type = 11
    this.first = 0
    this.second = callback
  }

  constructor(compute: Function2<Any?, Any?, Any?>) {
    this.type = 6
    this.first = compute
    // The cache is keyed by Java class, and each entry holds a per-class map from argument-type
    // lists to results.
    this.second = ConcurrentHashMap<Class<*>, eb.l0_2<Any?>>()
  }

  override fun a(kClass: KClass<Any>, types: ArrayList<KType>): Result<Any?> {
    val cache =
      this.second as ConcurrentHashMap<Class<*>, eb.l0_2<Any?>>

    val classCache = cache.getOrPut(kClass.java) {
      eb.l0_2()
    }

    // Each KType is wrapped in eb.Q_2, and the whole list is the key. The same class with
    // different type arguments therefore gets separate entries.
    val typeKeys = types.map { eb.Q_2(it) }

    val cached = (classCache.a as ConcurrentHashMap<Any, Any>)
      .getOrPut(typeKeys) {
        // runCatching stores failures too, so a throwing compute is not retried for the same key.
        // Under contention, getOrPut on a concurrent map may run compute more than once but keeps
        // a single stored result.
        runCatching {
          (this.first as Function2<Any?, Any?, Any?>).invoke(kClass, types) as ab.c_2<*>?
        }
      }

    return cached as Result<Any?>
  }

  /**
   * Expects a marker name in first and a file store in second.
   */
  fun createMarkerFile() {
    val markerName = this.first as String
    try {
      val fileStore = this.second as a6.e_2

      val markerFile =
        File(fileStore.b, markerName)

      // createNewFile returns false without error when the file already exists. Only an
      // IOException is logged, and the method never rethrows it.
      markerFile.createNewFile()
    } catch (ex: IOException) {
      Log.e(
        "FirebaseCrashlytics",
        "Error creating marker: " + markerName,
        ex
      )
    }
  }

  fun setTagAndNotify(
    tag: M7.a_2,
    newState: n9.D0_2?
  ) {
    val current = this.first as j8.h_2
    // Returns early when the tag is equal and the state is the same instance. An equal but
    // distinct state still replaces the pair and notifies.
    if (
      tag == current.a &&
      current.b === newState
    ) {
      return
    }

    this.first = j8.h_2(tag, newState)

    // Listeners run in insertion order, and each receives the new pair.
    for (item in this.second as ArrayList<Function1<j8.h_2, Any?>>) {
      item.invoke(this.first as j8.h_2)
    }
  }

  override fun getRoot(): View {
    return this.first as ScrollView
  }

  override fun zza(): Any? {
    // A null context is rejected with NullPointerException before the second slot is read.
    val context =
      (this.first as com.google.android.play.core.appupdate.h_2).c.c as Context?
        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")

    val config =
      (this.second as y5.c_2).zza()

    return com.google.android.play.core.appupdate.k_2(
      context,
      config as com.google.android.play.core.appupdate.l_2
    )
  }

  /**
   * Only type 0 has a custom string, built from its end reason and end state.
   */
  override fun toString(): String = when (this.type) {
    0 -> {
      "AnimationResult(endReason=${this.second as AnimationEndReason}, endState=${this.first as AnimationState<*, *>})"
    }

    else -> super.toString()
  }

  companion object {
    /**
     * Walks the node tree depth first. For each node that passes the state checks, it visits the
     * chain entries that carry bit 256.
     */
    @JvmStatic
    fun dispatchModifierNodes(root: androidx.compose.ui.node.e_2) {
      val stack = root.B

      if (
        stack.c == androidx.compose.ui.node.e_2.d_2.Idle &&
        !stack.e &&
        !stack.d_4 &&
        !root.J &&
        root.G()
      ) {
        val headNode = root.A_3.e

        if ((headNode.f and 256) != 0) {
          var current: d0.i_2.c_2? = headNode

          while (current != null) {
            if ((current.e_4 and 256) != 0) {
              var node: d0.i_2.c_2? = current

              var target: T.a_2<d0.i_2.c_2>? = null

              // Every y0.p_2 entry receives Y0. For a y0.j_2 entry, a single matching child is
              // followed in place through continue. Two or more matches push the pending node and
              // the children onto target, which is created with room for 16 on first need.
              while (node != null) {
                if (node is y0.p_2) {
                  node.Y0(y0.i_2.d(node, 256))
                } else if (
                  (node.e_4 and 256) != 0 &&
                  node is y0.j_2
                ) {
                  var child =
                    node.q

                  var matchCount = 0

                  while (child != null) {
                    if ((child.e_4 and 256) != 0) {
                      if (++matchCount == 1) {
                        node = child
                      } else {
                        if (target == null) {
                          target = T.a_2(arrayOfNulls<d0.i_2.c_2>(16))
                        }

                        if (node != null) {
                          target.b(node)

                          node = null
                        }

                        target.b(child)
                      }
                    }

                    child = child.h
                  }

                  if (matchCount == 1) {
                    continue
                  }
                }

                // Otherwise the next node comes from y0.i_2.b applied to target, which is still
                // null if nothing was collected.
                node = y0.i_2.b(target)
              }
            }

            // Stops at the first chain entry whose f lacks bit 256, even before the chain reaches
            // null.
            if ((current.f and 256) == 0) {
              break
            }

            current = current.h
          }
        }
      }

      // Reset for every node visited, whether or not its chain was walked.
      root.I = false

      val children =
        root.x()

      val size = children.e

      if (size > 0) {
        val content =
          children.c

        var i = 0

        // Recurses into each child in order, so stack depth grows with tree depth. The do-while
        // runs only because size was checked above zero.
        do {
          dispatchModifierNodes(
            content[i] as androidx.compose.ui.node.e_2
          )
        } while (++i < size)
      }
    }

    @JvmStatic
    fun inflate(inflater: LayoutInflater): MultiTypeHolder {
      // Inflated without a parent. The root must be a ScrollView, or the later cast throws.
      val inflated =
        inflater.inflate(
          R.layout.item_lists_chooser_list,
          null,
          false
        )

      val textView =
        B.H_2.r(
          R.id.lists_chooser_account,
          inflated
        ) as MyTextView?

      if (textView == null) {
        // A missing account text view is reported with its resource name instead of returning an
        // incomplete binding.
        val missingId =
          inflated.resources.getResourceName(
            R.id.lists_chooser_account
          )

        throw NullPointerException(
          "Missing required view with ID: $missingId"
        )
      }

      return MultiTypeHolder(
        7,
        inflated as ScrollView,
        textView
      )
    }
  }
}
