// Vungle ads network client (ads SDK stand-in: sends nothing)
package com.vungle.ads.internal.network

class e_2 {
    companion object {
        @JvmStatic
        fun b(client: e_2?, url: String?, body: String?) {}

        @JvmStatic
        fun a(client: e_2?, url: String?) {}
    }
}
