// Stands in for the error collector of the DivKit view library bundled in an ad SDK.
package app.text.input

class ErrorHolder {
    var hasErrors = false
}
