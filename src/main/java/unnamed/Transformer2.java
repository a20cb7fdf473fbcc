package unnamed;

import rx.Observable;

/**
 * An Observable.Transformer written against the raw observable: call(Object) receives the
 * upstream rx.Observable and returns the transformed one. T and R name the item types.
 */
@SuppressWarnings("rawtypes")
public interface Transformer2<T, R> extends Observable.Transformer {
}
