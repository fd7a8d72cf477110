// Firebase components OptionalProvider: a provider set once (delegate), with the handler waiting for it
package components;

import lazyvalues.LazyValue;
import lazyvalues.ValueSource;

public final class OptionalValueProvider {
    public static final ValueSource EMPTY = () -> null;

    public LazyValue.Handler handler;
    public ValueSource delegate = EMPTY;

    public OptionalValueProvider(LazyValue.Handler handler) {
        this.handler = handler;
    }
}
