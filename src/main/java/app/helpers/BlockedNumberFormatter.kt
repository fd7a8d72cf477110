/*
 * Formatter for the lines of an export: returns the blocked number's number field unchanged.
 */
package app.helpers

import models.BlockedNumber

/** How a blocked number is written in an export file: the number as it was entered. */
object BlockedNumberFormatter : (BlockedNumber) -> CharSequence {
    override fun invoke(blockedNumber: BlockedNumber): CharSequence = blockedNumber.number
}
