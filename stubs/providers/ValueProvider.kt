// Firebase inject Provider (the same as lazyvalues.ValueSource)
package providers

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ValueProvider<T> = lazyvalues.ValueSource
