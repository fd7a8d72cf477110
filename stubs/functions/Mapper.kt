// Guava Function under another name
package functions

typealias Mapper = com.google.common.base.Function<Any?, Any?>
