// Stand-in for kotlinx.collections.immutable's ImmutableList (obfuscated in the first commit).
package Na

typealias b_2<T> = kotlinx.collections.immutable.ImmutableList<T>
