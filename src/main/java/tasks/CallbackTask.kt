/*
 * Runs one of four deferred deliveries chosen by kind, casting owner and payload to the types that
 * kind expects. Kind 0 flags and invokes each unreleased listener entry, kind 1 forwards a pair
 * and index to a source list's event listener, and kind 2 hands set, index and payload to a static
 * helper. Any other kind delivers a ready result by request code through a result registry. The
 * secondary constructor always sets kind 1, so its argument types match that branch.
 */
package tasks

import android.util.Pair
import contracts.ResultContract
import host.HostResultRegistry
import playback.SourceList
import results.ResultRegistry
import java.util.concurrent.CopyOnWriteArraySet

class CallbackTask(
    val index: Int,
    val owner: Any?,
    val payload: Any?,
    val kind: Int,
) : Runnable {

    constructor(owner: SourceList.ForwardingListener?, payload: Pair<*, *>?, index: Int) : this(index, owner, payload, 1)

    override fun run() {
        when (kind) {
            0 -> {
                // Notifies every entry that is not released; an index of -1 records no flag
                val entries = owner as CopyOnWriteArraySet<ListenerGroup.Entry>
                // Iterating a CopyOnWriteArraySet reads a snapshot, so entries added or removed by
                // a listener during invoke do not disturb this loop.
                for (next in entries) {
                    val next2 = next
                    if (!next2.released) {
                        if (index != -1) {
                            next2.flags.add(index)
                        }
                        next2.needsUpdate = true
                        (payload as ListenerGroup.Event).invoke(next2.listener)
                    }
                }
            }
            1 -> {
                val mediaSourceList = (owner as SourceList.ForwardingListener).outer.eventListener
                val idx = index
                val mediaSourceListEntry = payload as Pair<*, *>
                mediaSourceList.G(
                    mediaSourceListEntry.first as Int?,
                    mediaSourceListEntry.second as androidx.media3.exoplayer.source.i_2.b_2?,
                    idx
                )
            }
            2 -> {
                val copyOnWriteArraySet = owner as CopyOnWriteArraySet<*>?
                val idx1 = index
                val output = payload as com.applovin.exoplayer2.l.p_2.a_2<*>?
                com.applovin.exoplayer2.l.p_2.b(copyOnWriteArraySet, idx1, output)
            }
            else -> {
                val registry: ResultRegistry = owner as HostResultRegistry
                val key = index
                val result = (payload as ResultContract.ReadyResult).value
                // index is the request code here; a code with no mapped key drops the result
                // without storing or delivering it.
                val resultKey = registry.keysByCode.get(key) as String?
                if (resultKey != null) {
                    val holder = registry.callbacksByKey.get(resultKey) as ResultRegistry.CallbackEntry?
                    if ((holder?.callback) == null) {
                        // No callback registered: keep the result until one is
                        registry.deliveredResults.remove(resultKey)
                        registry.pendingResults.put(resultKey, result)
                    } else {
                        val callback = holder!!.callback
                        // remove returns true only once per launched key, so a later result for
                        // the same key is neither delivered nor stored.
                        if (registry.launchedKeys.remove(resultKey)) {
                            callback.onActivityResult(result)
                        }
                    }
                }
            }
        }
    }
}
