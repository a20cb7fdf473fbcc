package unnamed;

import rx.functions.Func0;

/** Makes a value on demand. */
public interface ValueFactory<T> extends Func0<T> {
}
