// Kotlin Continuation, under its obfuscated name
package sa;

public interface d_2<T> extends kotlin.coroutines.Continuation<T> {
}
