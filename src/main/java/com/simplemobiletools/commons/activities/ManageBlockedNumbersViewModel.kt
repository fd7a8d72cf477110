/*
 * Holds the blocked-numbers list as a state flow for the screen to collect. Each update reads the
 * list through getBlockedNumbers on a background thread and replaces the whole value.
 */
package com.simplemobiletools.commons.activities

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.extensions.getBlockedNumbers
import helpers.FeatureFlags
import kotlinx.coroutines.flow.MutableStateFlow
import models.BlockedNumber

/** The blocked numbers the screen shows, null until first read. */
class ManageBlockedNumbersViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Null means the list has not been read yet, which is different from an empty list of no
     * blocked numbers.
     */
    val blockedNumbers = MutableStateFlow<List<BlockedNumber>?>(null)

    /** Reads the list again, off the main thread. */
    fun updateBlockedNumbers() = FeatureFlags.runInBackground {
        // MutableStateFlow accepts writes from any thread, and collectors see the latest list.
        blockedNumbers.value = getApplication<Application>().getBlockedNumbers()
    }
}
