/*
 * A closed set of import outcomes, so a when over it can be exhaustive.
 */
package helpers

/** The outcome of a playlist import: all entries found, some of them, or none (or an unreadable file). */
enum class ImportResult {
    IMPORT_OK, IMPORT_PARTIAL, IMPORT_FAIL
}
