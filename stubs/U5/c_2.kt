// Firebase Crashlytics' DisabledBreadcrumbSource: it keeps no handler.
package U5

class c_2 : b_2 {
    override fun b(handler: a_2) {}
}
