// DivKit's DivDataTag: a layout's id
package tags

class Tag(@JvmField val id: String)
