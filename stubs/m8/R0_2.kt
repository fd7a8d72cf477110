// DivKit's DivTextBinder.
package m8

class R0_2
