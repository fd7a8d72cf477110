// AppLovin MAX Google Ad Manager mediation adapter (ads SDK stand-in: writes to the debug log only)
package com.applovin.mediation.adapters

open class GoogleAdManagerMediationAdapter : GoogleMediationAdapter()
