/*
 * Error handler for the trial wait: hides progress and shows an error unless the cause is the
 * logged-out IllegalStateException. Unlike the premium handler, it touches no activation store.
 */
package unnamed;
import rx.functions.Action1;

public final class TrialActivationError implements Action1<Throwable> {
    private TrialActivationPresenter owner;

    public TrialActivationError(TrialActivationPresenter owner2) {
        this.owner = owner2;
    }

    @Override
    public final void call(Throwable throwable) {
        this.owner.view.hideProgress();
        if (!(throwable instanceof IllegalStateException)) {
            this.owner.view.showError();
        }
    }
}
