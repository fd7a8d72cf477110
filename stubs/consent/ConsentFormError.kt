// UMP FormError (consent SDK stand-in)
package consent

class ConsentFormError(val message: String?)
