// media3 LibraryResult: a = result code (0 is success)
package androidx.media3.session

class m_2<V>(@JvmField val a: Int, @JvmField val value: V?)
