// Google Play Billing's purchase record (none is ever made here).
package com.android.billingclient.api

class Purchase(@JvmField val originalJson: String) {
    override fun toString() = "Purchase. Json: $originalJson"
}
