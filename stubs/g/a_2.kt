// androidx.activity's ActivityResultCallback, which it is.
package g

typealias a_2<O> = androidx.activity.result.ActivityResultCallback<O>
