package unnamed;

import rx.subjects.Subject;

/**
 * Forwards each player state a subscriber receives into a subject.
 */
final class PlayerStateForwarder implements UpdateListener<Object> {
    private final Subject<Object, Object> subject;

    @SuppressWarnings("unchecked")
    PlayerStateForwarder(Subject subject) {
        this.subject = subject;
    }

    @Override
    public void onNext(Object state) {
        this.subject.onNext(state);
    }
}
