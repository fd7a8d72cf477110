// media3 DataSourceBitmapLoader, under an invented name
package loading

typealias ContextLoader = androidx.media3.datasource.DataSourceBitmapLoader
