// Firebase components' Event: a published payload
package events

class PublishedEvent(@JvmField val payload: Any?)
