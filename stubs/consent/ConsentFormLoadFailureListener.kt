// UMP OnConsentFormLoadFailureListener (consent SDK stand-in)
package consent

fun interface ConsentFormLoadFailureListener {
    fun onConsentFormLoadFailure(error: ConsentFormError)
}
