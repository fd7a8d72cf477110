// Stand-in for Compose runtime's SkippableUpdater (obfuscated in the first commit): the composer a node is updated through.
package R

class K0_2<T>(@JvmField val composer: i_2)
