// PremiumHelper's consent manager (SDK stand-in): keeps the status it is given
package consentflow

import consent.ConsentFormError

class ConsentManager {
    var isFormLoading = false
    var status: ConsentStatus? = null
    var published = 0

    fun applyStatus(status: ConsentStatus) {
        this.status = status
    }

    fun publishStatus() {
        published++
    }

    class ConsentStatus {
        var error: ConsentError? = null
    }

    class ConsentError(val message: String?, val error: ConsentFormError)
}
