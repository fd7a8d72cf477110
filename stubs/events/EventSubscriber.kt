// Firebase components' EventHandler
package events

fun interface EventSubscriber {
    fun onEvent(event: PublishedEvent?)
}
