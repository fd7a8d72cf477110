// Google datatransport's TransportContext under an obfuscated name
package H4

class s_2
