/*
 * Only two outcomes exist, fail or ok, with no partial state between them.
 */
package app.helpers

/** How an export of the blocked numbers ended. */
enum class ExportResult {
    EXPORT_FAIL,
    EXPORT_OK,
}
