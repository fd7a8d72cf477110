/*
 * Builds the shared log tag for constraint-tracking work from a prefixed name.
 */
package app.tasks

import androidx.work.Logger

val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")
