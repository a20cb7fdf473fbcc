package unnamed;

import rx.functions.Action0;

/** The modal's cancel button: its own action, then the modal is dismissed. */
public final class CancelAction implements Action0 {
    private final Action0 action;
    private final Action0 dismiss;

    public CancelAction(Action0 action, Action0 dismiss) {
        this.action = action;
        this.dismiss = dismiss;
    }

    @Override
    public void call() {
        action.call();
        dismiss.call();
    }
}
