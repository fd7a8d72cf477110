// Firebase inject Deferred with its DeferredHandler
package lazyvalues;

public interface LazyValue {
    interface Handler {
        void handle(ValueSource source);
    }
}
