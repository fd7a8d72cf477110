/*
 * Wraps one untyped object in the public `value` field and implements many unrelated interfaces
 * around it, so each method works only when `value` holds the type that method casts it to. The
 * constructors choose that type: a new map or list chosen by a kind code, any given object, or
 * `ErrorLogger.DEFAULT`. Several methods simply forward to the held object, such as the Parcel
 * writers, the error logger, the event sink and the ad holder. Others read state from it and write
 * state back, such as the tracks activity and the tag-entry map. When `value` holds the wrong
 * type, the cast throws ClassCastException.
 */
package app.bridge

import ads.NativeAdHolder
import analytics.EventReceiver
import android.graphics.Path
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import app.text.input.EditorCommand
import app.text.input.KeyBindings
import app.text.input.KeyCommandMapper
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor
import com.simplemobiletools.commons.views.MyCompatRadioButton
import com.simplemobiletools.musicplayer.R
import com.simplemobiletools.musicplayer.activities.TracksActivity
import events.EventSink
import extensions.ViewUtils
import keycodes.KeyCodes
import keyevents.KeyComparer
import keyevents.KeyEventReader
import logging.ErrorLogger
import model.TagData
import paths.PathUtils
import search.SearchListener
import source.ValueSource
import state.TagEntry
import streams.StreamUtils
import tags.Tag
import units.PackedUnits
import units.UnitTypes
import java.io.File
import java.io.FileInputStream
import java.util.ArrayList
import java.util.LinkedHashMap
import org.json.JSONObject

/**
 * Holds a single object whose meaning depends on which of the implemented interfaces is used.
 */
class ObjectHolder : KeyCommandMapper, ValueSource, ErrorLogger, EventReceiver, ObjectConstructor<Any?>,
    ViewBinding, SearchListener, MediaViewListener {

    @JvmField
    var value: Any? = null

    /**
     * Kind 0xC makes the map form that getOrCreateEntry and updateExistingEntry cast to; any other
     * kind makes the list form that applyPathTransforms casts to.
     */
    constructor(kind: Int) {
        this.value = when (kind) {
            0xC -> LinkedHashMap<Any, Any>()
            else -> ArrayList<Any>()
        }
    }

    constructor(value: Any) {
        this.value = value
    }

    /**
     * The `templateId` argument is not read; the held value is always `ErrorLogger.DEFAULT`.
     */
    constructor(templateId: String) {
        this.value = ErrorLogger.DEFAULT
    }

    constructor()

    /**
     * Routes through reportError, so the error reaches the held ErrorLogger's `onError`.
     */
    override fun onError(e: Exception) = reportError(e)

    /**
     * Copies the adapter's current items into `activity.tracks` only when both the adapter and its
     * item list are non-null, then marks search as open.
     */
    override fun restoreTracks() {
        val activity = value as TracksActivity
        activity.getTracksAdapter()?.listItems?.let { activity.tracks = it }
        activity.isSearchOpen = true
    }

    /**
     * Pushes `activity.tracks` back into the adapter and marks search as closed.
     */
    override fun updateTracksPlaceholder() {
        val activity = value as TracksActivity
        activity.getTracksAdapter()?.updateItems(activity.tracks)
        // The placeholder is hidden only when tracks exist, so an empty track list leaves it
        // visible.
        ViewUtils.beGoneIf(activity.getBinding().tracksPlaceholder, activity.tracks.isNotEmpty())
        activity.isSearchOpen = false
    }

    /**
     * Translates a key event into an editor command; the held predicate decides
     * whether the event counts as a shortcut.
     */
    @Suppress("UNCHECKED_CAST")
    override fun map(event: KeyEvent): EditorCommand? {
        // The held function must accept a Compose KeyEvent; the platform event is wrapped anew for
        // each call.
        val isShortcut = value as (androidx.compose.ui.input.key.KeyEvent) -> Boolean
        var command: EditorCommand? = null
        // In the shortcut-with-Shift branch only Z is mapped (to REDO); for example, shortcut plus
        // Shift plus Insert returns null.
        if (isShortcut(androidx.compose.ui.input.key.KeyEvent(event)) && event.isShiftPressed) {
            val key = KeyCodes.toKey(event.keyCode)
            if (KeyComparer.equal(key, KeyBindings.KeyZ)) {
                command = EditorCommand.REDO
            }
        } else if (isShortcut(androidx.compose.ui.input.key.KeyEvent(event))) {
            // This branch reads the key through `KeyEventReader.keyOf` rather than from the raw
            // key code, as the other branches do.
            val key = KeyEventReader.keyOf(event)
            command = when {
                KeyComparer.equal(key, KeyBindings.KeyC) || KeyComparer.equal(key, KeyBindings.KeyInsert) ->
                    EditorCommand.COPY
                KeyComparer.equal(key, KeyBindings.KeyV) -> EditorCommand.PASTE
                KeyComparer.equal(key, KeyBindings.KeyX) -> EditorCommand.CUT
                KeyComparer.equal(key, KeyBindings.KeyA) -> EditorCommand.SELECT_ALL
                KeyComparer.equal(key, KeyBindings.KeyY) -> EditorCommand.REDO
                KeyComparer.equal(key, KeyBindings.KeyZ) -> EditorCommand.UNDO
                else -> null
            }
        } else if (!event.isCtrlPressed) {
            // Reached only when the predicate rejects the event and Ctrl is not held; a
            // non-shortcut event with Ctrl held returns null.
            if (event.isShiftPressed) {
                val key = KeyCodes.toKey(event.keyCode)
                command = when {
                    KeyComparer.equal(key, KeyBindings.KeyLeft) -> EditorCommand.SELECT_LEFT_CHAR
                    KeyComparer.equal(key, KeyBindings.KeyRight) -> EditorCommand.SELECT_RIGHT_CHAR
                    KeyComparer.equal(key, KeyBindings.KeyUp) -> EditorCommand.SELECT_UP
                    KeyComparer.equal(key, KeyBindings.KeyDown) -> EditorCommand.SELECT_DOWN
                    KeyComparer.equal(key, KeyBindings.KeyPageUp) -> EditorCommand.SELECT_PAGE_UP
                    KeyComparer.equal(key, KeyBindings.KeyPageDown) -> EditorCommand.SELECT_PAGE_DOWN
                    KeyComparer.equal(key, KeyBindings.KeyHome) -> EditorCommand.SELECT_LINE_START
                    KeyComparer.equal(key, KeyBindings.KeyEnd) -> EditorCommand.SELECT_LINE_END
                    // Shift plus Insert pastes here, while shortcut plus Insert copies in the
                    // branch above.
                    KeyComparer.equal(key, KeyBindings.KeyInsert) -> EditorCommand.PASTE
                    else -> null
                }
            } else {
                val key = KeyCodes.toKey(event.keyCode)
                command = when {
                    KeyComparer.equal(key, KeyBindings.KeyLeft) -> EditorCommand.LEFT_CHAR
                    KeyComparer.equal(key, KeyBindings.KeyRight) -> EditorCommand.RIGHT_CHAR
                    KeyComparer.equal(key, KeyBindings.KeyUp) -> EditorCommand.UP
                    KeyComparer.equal(key, KeyBindings.KeyDown) -> EditorCommand.DOWN
                    KeyComparer.equal(key, KeyBindings.KeyPageUp) -> EditorCommand.PAGE_UP
                    KeyComparer.equal(key, KeyBindings.KeyPageDown) -> EditorCommand.PAGE_DOWN
                    KeyComparer.equal(key, KeyBindings.KeyHome) -> EditorCommand.LINE_START
                    KeyComparer.equal(key, KeyBindings.KeyEnd) -> EditorCommand.LINE_END
                    KeyComparer.equal(key, KeyBindings.KeyEnter) -> EditorCommand.NEW_LINE
                    KeyComparer.equal(key, KeyBindings.KeyBackspace) -> EditorCommand.DELETE_PREV_CHAR
                    KeyComparer.equal(key, KeyBindings.KeyDelete) -> EditorCommand.DELETE_NEXT_CHAR
                    KeyComparer.equal(key, KeyBindings.KeyPaste) -> EditorCommand.PASTE
                    KeyComparer.equal(key, KeyBindings.KeyCut) -> EditorCommand.CUT
                    KeyComparer.equal(key, KeyBindings.KeyCopy) -> EditorCommand.COPY
                    KeyComparer.equal(key, KeyBindings.KeyTab) -> EditorCommand.TAB
                    else -> null
                }
            }
        }
        // Null means that no editor command matches the event.
        return command
    }

    /**
     * Forwards the bundle, which may be null, to the held EventSink under two fixed string
     * arguments.
     */
    override fun logEvent(bundle: Bundle?) {
        (value as EventSink).send("clx", "_ae", bundle)
    }

    override fun reportError(e: Exception) = (value as ErrorLogger).onError(e)

    /**
     * Requires `value` to be a list; each entry is cast to a nullable PathTrim, and null entries
     * are skipped.
     */
    fun applyPathTransforms(matrixPath: Path) {
       with(value as ArrayList<*>) {
           // Walks from the last index down to 0, so trims are applied to the same path in reverse
           // list order; an empty list does nothing.
           for (i in (size - 1) downTo  0) {
                (get(i) as PathTrim?)?.run {
                    // A hidden trim is skipped, but the loop goes on to the earlier entries.
                    if (this.hidden.not()) {
                        // Current values are scaled before use: for example, start 50 becomes 0.5,
                        // and offset 90 becomes 0.25.
                        PathUtils.applyTrim(
                            matrixPath,
                            start.currentValue() / 100.0f,
                            end.currentValue() / 100.0f,
                            offset.currentValue() / 360.0f)
                    }
                }
            }
        }
    }

    /**
     * The ObjectConstructor-style getter returns the held object unchanged.
     */
    override fun get(): Any? = value

    /**
     * Valid only for holders built by `inflate` or otherwise given a MyCompatRadioButton.
     */
    override fun getRoot(): View = value as MyCompatRadioButton

    /**
     * Both writers need a Parcel in `value`; writeCompressedLong depends on them.
     */
    fun writeByte2(b: Byte) = (value as Parcel).writeByte(b)

    fun writeFloat2(f: Float) = (value as Parcel).writeFloat(f)

    /**
     * Never returns: it throws a JsonIOException whose message is the held String.
     */
    override fun construct(): Any? = throw JsonIOException(value as String)

    /** Writes a one-byte unit type tag, followed by the number unless the type is unspecified. */
    fun writeCompressedLong(value: Long) {
        // The `value` parameter shadows the field here, while writeByte2 and writeFloat2 still use
        // the field's Parcel.
        val type = PackedUnits.typeOf(value)
        var flags = 0
        // Type `1L shl 32` gives flag 1 and `2L shl 32` gives flag 2; type 0 keeps flag 0.
        if (!UnitTypes.same(type, 0L)) {
            if (UnitTypes.same(type, 1L shl 32)) {
                flags = 1
            } else if (UnitTypes.same(type, 2L shl 32)) {
                flags = 2
            }
        }
        writeByte2(flags.toByte())
        // A reader must check for the zero type before expecting a float after the tag byte.
        if (!UnitTypes.same(PackedUnits.typeOf(value), 0L)) {
            writeFloat2(PackedUnits.numberOf(value))
        }
    }

    /**
     * Both entry methods lock on the map itself, so concurrent lookups and inserts on it are
     * serialized.
     */
    @Suppress("UNCHECKED_CAST")
    fun getOrCreateEntry(tag: Tag, data: TagData?): TagEntry =
        with(value as LinkedHashMap<String, TagEntry>) {
            synchronized(this) {
                // An existing entry for the same tag id is reused; a new entry is stored only when
                // the id is absent.
                val m = get(tag.id) ?: TagEntry().also { this[tag.id] = it }
                // Null data or null items leave the entry with an empty list, and refresh runs in
                // either case.
                m.items = data?.items ?: emptyList()
                m.refresh()
                m
            }
        }

    /**
     * Unlike getOrCreateEntry, this never inserts: an unknown tag id returns null, and the map is
     * left unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun updateExistingEntry(tag: Tag, data: TagData?): TagEntry? =
        with(value as LinkedHashMap<String, TagEntry>) {
            synchronized(this) {
                get(tag.id)?.run {
                    items = data?.items ?: emptyList()
                    refresh()
                    this
                }
            }
        }

    /**
     * Returns the parsed JSON from the held File, or null when the file is missing or when reading
     * or parsing fails.
     */
    fun loadCachedSettings(): JSONObject? {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d(
                "FirebaseCrashlytics",
                "Checking for cached settings...",
                null
            )
        }
        // Declared outside the try so that the finally block can reach it; it stays null when the
        // file does not exist.
        var fileInputStream: FileInputStream? = null
        return try {
            // This cast is inside the try, so a non-File value is caught below and also gives
            // null.
            val settingsCacheFile = value as File
            if (settingsCacheFile.exists()) {
                fileInputStream = FileInputStream(settingsCacheFile)
                JSONObject(StreamUtils.readFully(fileInputStream))
            } else {
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null)
                }
                null
            }
        } catch (e: Exception) {
            // Any failure is logged and turned into null instead of being thrown to the caller.
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e)
            null
        } finally {
            // Runs on every path, including the missing-file path, where the stream is still null.
            StreamUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.")
        }
    }

    /**
     * Only video completion is forwarded to the ad holder's callback, and only when that callback
     * is set.
     */
    override fun onComplete(complete: MediaView) {
        (value as NativeAdHolder).adCallback?.onVideoComplete()
    }

    /**
     * The other media events are deliberately ignored.
     */
    override fun onEnterFullscreen(view: MediaView) {}

    override fun onExitFullscreen(view: MediaView) {}

    override fun onFullscreenBackground(view: MediaView) {}

    override fun onFullscreenForeground(view: MediaView) {}

    override fun onPause(view: MediaView) {}

    override fun onPlay(view: MediaView) {}

    override fun onVolumeChange(view: MediaView, volume: Float) {}

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ObjectHolder {
            // Inflates with no parent and without attaching to one; a null result throws
            // NullPointerException with the message "rootView".
            val view = inflater.inflate(R.layout.radio_button, null, false)
                ?: throw NullPointerException("rootView")
            // Uses the general constructor, so getRoot later returns this same radio button.
            return ObjectHolder(view as MyCompatRadioButton)
        }
    }
}
