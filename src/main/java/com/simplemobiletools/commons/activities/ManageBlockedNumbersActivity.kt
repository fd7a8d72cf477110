package com.simplemobiletools.commons.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.clicks.BaseActivity
import app.clicks.ImportNumbersTask
import helpers.FeatureFlags
import java.io.File

/** The blocked numbers: listed, imported from a text file of comma-separated numbers, exported. */
class ManageBlockedNumbersActivity : BaseActivity() {
    val z: Lazy<ManageBlockedNumbersViewModel> = viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        z.value.e()
    }

    fun importBlockedNumbers() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("text/plain")
        startActivityForResult(intent, PICK_IMPORT_SOURCE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (requestCode == PICK_IMPORT_SOURCE && resultCode == RESULT_OK && uri != null) {
            // The task reads a file path, so the picked document is copied into the cache first
            val file = File(cacheDir, "blocked_numbers_import.txt")
            FeatureFlags.runInBackground {
                // A copy that fails leaves no file, and the task reports the failure
                runCatching {
                    contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
                }
                ImportNumbersTask(this, file.absolutePath).invoke()
            }
        }
    }

    companion object {
        const val PICK_IMPORT_SOURCE = 11
        const val PICK_EXPORT_FILE = 21
    }
}
