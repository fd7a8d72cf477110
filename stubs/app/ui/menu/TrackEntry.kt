// Stands in for a bundled library's value type, known only from a cast in a Guava Function.
package app.ui.menu

class TrackEntry
