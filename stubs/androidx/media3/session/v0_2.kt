// media3 MediaLibraryService, with its LibraryParams (a_2)
package androidx.media3.session

class v0_2 {
    class a_2
}
