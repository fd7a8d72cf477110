// Stands in for a media3 common value type handed to player listeners (known only from a cast).
package T1

class B_2
