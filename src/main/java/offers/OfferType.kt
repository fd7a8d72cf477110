/*
 * The rename strategies form a closed set, so a when over them can be exhaustive.
 */
package offers

/** How a file gets renamed from Android 11 on: through a granted folder, through the content resolver, or not at all. */
enum class OfferType {
    SAF, CONTENT_RESOLVER, NONE
}
