// A bundled library's listener interface (a_2) under an obfuscated name, known only as a supertype
package Z8

class s_2 {
    interface a_2
}
