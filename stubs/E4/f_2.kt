// Google datatransport Transport (analytics SDK stand-in)
package E4

interface f_2<T>
