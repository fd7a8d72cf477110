// Google Play services object wrapper, passed as a binder
package com.google.android.gms.dynamic

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

interface IObjectWrapper : IInterface {
    abstract class Stub : Binder(), IObjectWrapper {
        override fun asBinder(): IBinder = this

        companion object {
            /**
             * A remote binder gives null here, not a proxy.
             */
            @JvmStatic
            fun asInterface(binder: IBinder?): IObjectWrapper? = binder as? IObjectWrapper
        }
    }
}
