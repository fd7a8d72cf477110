// Crashlytics' AnalyticsEventLogger: logs an app-exception event
package analytics

interface EventReceiver {
    fun logEvent(params: android.os.Bundle?)
}
