/*
 * Callable action that finishes the given license activity when invoked.
 */
package com.simplemobiletools.commons.activities

class LicenseFinishAction(private val activity: LicenseActivity) {

    operator fun invoke() {
        activity.finish()
    }
}
