/*
 * Error handler for the premium activation wait: clears the activation flag, hides progress and
 * shows an error. The exception is IllegalStateException, which the logged-out check raises, so a
 * timeout does show an error.
 */
package unnamed;
import rx.functions.Action1;

public final class PremiumActivationError implements Action1<Throwable> {
    private PremiumActivationPresenter owner;

    public PremiumActivationError(PremiumActivationPresenter owner2) {
        this.owner = owner2;
    }

    @Override
    public final void call(Throwable throwable) {
        this.owner.activationStore.setActive(false);
        this.owner.view.hideProgress();
        if (!(throwable instanceof IllegalStateException)) {
            this.owner.view.showError();
        }
    }
}
