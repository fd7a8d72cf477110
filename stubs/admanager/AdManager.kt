// PremiumHelper ad manager, with the ad types it reports
package admanager

class AdManager {
    enum class AdType { NATIVE }
}
