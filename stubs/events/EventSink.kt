// Firebase's AnalyticsConnector: sends an event (origin, name, parameters)
package events

interface EventSink {
    fun send(origin: String, name: String, params: android.os.Bundle?)
}
