// Google Mobile Ads protobuf: the size of an unsigned varint
package com.google.android.gms.internal.ads

import com.google.protobuf.CodedOutputStream

class zzgxd {
    companion object {
        @JvmStatic
        fun zzD(value: Int) = CodedOutputStream.computeUInt32SizeNoTag(value)
    }
}
