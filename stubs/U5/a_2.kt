// Firebase Crashlytics' BreadcrumbHandler.
package U5

fun interface a_2 {
    fun handleBreadcrumb(breadcrumb: String)
}
