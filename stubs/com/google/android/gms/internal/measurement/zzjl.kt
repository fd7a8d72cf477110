// Google measurement protobuf: the size of an unsigned varint
package com.google.android.gms.internal.measurement

import com.google.protobuf.CodedOutputStream

class zzjl {
    companion object {
        @JvmStatic
        fun zzA(value: Int) = CodedOutputStream.computeUInt32SizeNoTag(value)
    }
}
