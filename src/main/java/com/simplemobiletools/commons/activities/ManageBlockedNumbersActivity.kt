/*
 * Manages the system's blocked numbers through the shared entries screen. The list comes from
 * ManageBlockedNumbersViewModel's state flow. Every change (add, delete, import) runs in the
 * background through FeatureFlags.runInBackground and then asks the view model to read the list
 * again, which recomposes the screen. Import and export are request-code round trips: the import
 * pick returns in onActivityResult, while the export either goes straight on (Android 10+) or
 * first passes through the storage permission request.
 */
package com.simplemobiletools.commons.activities

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentUris
import android.content.Intent
import android.provider.BlockedNumberContract.BlockedNumbers
import android.widget.EditText
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import app.extensions.addBlockedNumber
import app.ui.compose.ManageEntriesScreen
import com.simplemobiletools.commons.R
import kotlinx.collections.immutable.toImmutableList
import models.ListEntry
import theme.AppTheme
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import app.clicks.BaseActivity
import app.clicks.ImportNumbersTask
import app.text.input.CallbackDispatchLambda
import app.ui.foundation.DispatchingAction
import app.ui.foundation.MultiCaseFunction1
import helpers.FeatureFlags
import java.io.File

/** The blocked numbers: listed, imported from a text file of comma-separated numbers, exported. */
class ManageBlockedNumbersActivity : BaseActivity() {
    /**
     * This is a lazy view-model delegate, and every use goes through .value, so the view model is
     * first created in onCreate.
     */
    val viewModel: Lazy<ManageBlockedNumbersViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The list is read once at start; until the read lands, the flow holds null, which reaches
        // the screen as null entries.
        viewModel.value.updateBlockedNumbers()
        setContent {
            AppTheme.AppThemeSurface(null) {
                // collectAsState recomposes the screen each time updateBlockedNumbers sets a new
                // list.
                val numbers by viewModel.value.blockedNumbers.collectAsState()
                // Only add, the two options, delete and copy are wired here; settings are hidden,
                // editing and the permission callbacks are empty, and hasPermission is fixed to
                // true.
                ManageEntriesScreen(
                    goBack = ::finish,
                    onAdd = ::addBlockedNumber,
                    onFirstOption = ::importBlockedNumbers,
                    onSecondOption = ::exportBlockedNumbers,
                    onGrantPermission = {},
                    showSettings = false,
                    hasPermission = true,
                    firstSettingChecked = false,
                    onFirstSettingChange = {},
                    secondSettingChecked = false,
                    onSecondSettingChange = {},
                    entries = numbers?.map { ListEntry(it.id, null, it.number) }?.toImmutableList(),
                    onDelete = ::deleteBlockedNumbers,
                    onEdit = {},
                    onCopy = { entry ->
                        getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(entry.value, entry.value))
                    },
                )
            }
        }
    }

    /** Asks a number and blocks it. */
    private fun addBlockedNumber() {
        val field = EditText(this)
        androidx.appcompat.app.AlertDialog.Builder(this).setView(field)
            .setPositiveButton(R.string.ok) { _, _ ->
                FeatureFlags.runInBackground {
                    // The text is read on the background thread after the dialog has closed;
                    // leading and trailing spaces are trimmed, so " 555 " is blocked as "555".
                    addBlockedNumber(field.text.toString().trim())
                    // The list is re-read in the same background task after the insert, so the new
                    // number is included.
                    viewModel.value.updateBlockedNumbers()
                }
            }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /**
     * Each selected id is deleted as its own row URI in the system blocked-numbers provider, and
     * the list is then read again once; an empty set deletes nothing but still re-reads.
     */
    private fun deleteBlockedNumbers(ids: Set<Long>) = FeatureFlags.runInBackground {
        ids.forEach { contentResolver.delete(ContentUris.withAppendedId(BlockedNumbers.CONTENT_URI, it), null, null) }
        viewModel.value.updateBlockedNumbers()
    }

    fun importBlockedNumbers() {
        // Only plain-text documents are offered; the picked URI comes back to onActivityResult
        // under PICK_IMPORT_SOURCE.
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("text/plain")
        startActivityForResult(intent, PICK_IMPORT_SOURCE)
    }

    /** Asks where to write the numbers: the system's document creator on Android 10+, else the app's own dialog. */
    fun exportBlockedNumbers() {
        // From Android 10 (Q) no storage permission is asked, and the export file name is handed
        // on as a File.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MultiCaseFunction1(this, 3).invoke(File(EXPORT_FILE_NAME))
        } else if (checkSelfPermission(WRITE_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            // When the permission is already held, true is handed on, which is the same path
            // onRequestPermissionsResult takes after a grant.
            CallbackDispatchLambda(this, 4).invoke(true)
        } else {
            // The answer returns to onRequestPermissionsResult under PICK_EXPORT_FILE.
            requestPermissions(arrayOf(WRITE_STORAGE), PICK_EXPORT_FILE)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PICK_EXPORT_FILE) {
            // An empty grant array, as when the request is cancelled, counts as denied:
            // firstOrNull gives null, which is not PERMISSION_GRANTED.
            CallbackDispatchLambda(this, 4).invoke(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The URI is null when the picker was cancelled or returned no document, and both branches
        // need it.
        val uri = data?.data
        if (requestCode == PICK_IMPORT_SOURCE && resultCode == RESULT_OK && uri != null) {
            // The task reads a file path, so the picked document is copied into the cache first
            val file = File(cacheDir, "blocked_numbers_import.txt")
            FeatureFlags.runInBackground {
                // A copy that fails leaves no file, and the task reports the failure
                runCatching {
                    // The !! throws when the provider gives no stream; runCatching catches that as
                    // well as read and write errors.
                    contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                }
                // The task runs on the same background thread, only after the copy has ended.
                ImportNumbersTask(this, file.absolutePath).invoke()
            }
        } else if (requestCode == PICK_EXPORT_FILE && resultCode == RESULT_OK && uri != null) {
            // The output stream is opened on the UI thread and handed on together with this
            // activity.
            DispatchingAction(2, this, contentResolver.openOutputStream(uri)).invoke()
        }
    }

    companion object {
        /**
         * The request codes keep the round trips apart. 21 serves both the permission prompt and
         * the export document result, and these arrive in different callbacks, so they cannot
         * collide.
         */
        const val PICK_IMPORT_SOURCE = 11
        const val PICK_EXPORT_FILE = 21
        const val EXPORT_FILE_NAME = "blocked_numbers.txt"
        private const val WRITE_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
}
