// Firebase Crashlytics' BreadcrumbSource (b = registerBreadcrumbHandler).
package U5

fun interface b_2 {
    fun b(handler: a_2)
}
