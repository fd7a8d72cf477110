// Play services' app set id: the id and its scope.
package com.google.android.gms.appset

class AppSetIdInfo(private val id: String, private val scope: Int) {
    fun getId() = id

    fun getScope() = scope
}
