/*
 * Holds an on/off state as an Rx BehaviorSubject, which replays the latest value to each new
 * subscriber.
 */
package unnamed;
import rx.subjects.BehaviorSubject;

public final class ToggleSubject
{
    public final BehaviorSubject<Boolean> state;

    ToggleSubject() {
        this.state = BehaviorSubject.create();
    }

    public final void setState(final boolean b) {
        this.state.onNext(Boolean.valueOf(b));
    }
}
