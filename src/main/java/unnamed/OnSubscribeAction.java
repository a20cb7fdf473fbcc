package unnamed;

import rx.Observable;

/**
 * An Observable.OnSubscribe written against the raw subscriber: call(Object) receives the
 * rx.Subscriber of each subscription. T names the items the subscriber receives.
 */
@SuppressWarnings("rawtypes")
public interface OnSubscribeAction<T> extends Observable.OnSubscribe {
}
