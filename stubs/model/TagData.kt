// DivKit's DivData: items = its parsing errors
package model

class TagData(@JvmField val items: List<Any?>?)
