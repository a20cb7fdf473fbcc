package unnamed;

import rx.functions.Action1;

/** Receives the values of a subscription (an Action1 that the curation code subscribes with). */
public interface Receiver<T> extends Action1<T> {
}
