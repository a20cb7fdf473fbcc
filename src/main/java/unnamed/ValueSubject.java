// Alias decision: ValueSubject is a behaviour subject: it keeps the latest value (create(default,
// hasDefault) starts with the default only when hasDefault), replays it to new subscribers, and can
// be fed both as an Observer (onNext) and as an Action1 (call). It is an rx.subjects.Subject backed
// by rx's BehaviorSubject, so it flows wherever the code hands it on as an Observable/Observer.
package unnamed;

import rx.Subscriber;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subjects.Subject;

public final class ValueSubject<T> extends Subject<T, T> implements Action1<T> {
    private final BehaviorSubject<T> state;

    private ValueSubject(final BehaviorSubject<T> state) {
        super(new OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                state.unsafeSubscribe(subscriber);
            }
        });
        this.state = state;
    }

    public static <T> ValueSubject<T> create(T defaultValue, boolean hasDefault) {
        BehaviorSubject<T> state = hasDefault ? BehaviorSubject.create(defaultValue) : BehaviorSubject.<T>create();
        return new ValueSubject<T>(state);
    }

    @Override
    public void onNext(T value) {
        state.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        state.onError(e);
    }

    @Override
    public void onCompleted() {
        state.onCompleted();
    }

    @Override
    public void call(T value) {
        state.onNext(value);
    }

    @Override
    public boolean hasObservers() {
        return state.hasObservers();
    }

    public T getValue() {
        return state.getValue();
    }

    public boolean hasValue() {
        return state.hasValue();
    }
}
