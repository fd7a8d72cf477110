// The bundled commons library's export result, under its obfuscated name
package i7

typealias j_2 = app.helpers.ExportResult
