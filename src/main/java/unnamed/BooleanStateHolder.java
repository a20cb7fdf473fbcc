package unnamed;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * A boolean state that can be observed: asObservable() gives the current value first, then every
 * change. Setting the same value again emits nothing.
 */
public class BooleanStateHolder {
    private final BehaviorSubject<Boolean> subject;

    public BooleanStateHolder(boolean initial) {
        subject = BehaviorSubject.create(Boolean.valueOf(initial));
    }

    public final synchronized void set(boolean value) {
        if (subject.getValue().booleanValue() != value) {
            subject.onNext(Boolean.valueOf(value));
        }
    }

    public final boolean get() {
        return subject.getValue().booleanValue();
    }

    public final Observable<Boolean> asObservable() {
        return subject.asObservable();
    }
}
