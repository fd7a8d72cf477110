package app.activities

/** The blocked-numbers export result toast; app.clicks holds it under this other name. */
typealias BlockedNumbersExportCallback = app.clicks.ExportResultHandler
