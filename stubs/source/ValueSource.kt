// A provider of one value (javax.inject.Provider's shape)
package source

interface ValueSource {
    fun get(): Any?
}
