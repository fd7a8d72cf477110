// A bundled library's source of bytes: the whole content at once.
package binary

interface ByteSource {
    val bytes: ByteArray
}
