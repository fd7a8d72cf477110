// The bundled commons library's result of a blocked-numbers import
package i7

enum class c_2 {
    IMPORT_FAIL,
    IMPORT_OK,
}
