// DivKit's DivData (a layout's data).
package n9

class D0_2
