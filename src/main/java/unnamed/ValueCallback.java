package unnamed;

import rx.functions.Action1;

/** Receives a value. */
public interface ValueCallback<T> extends Action1<T> {
}
