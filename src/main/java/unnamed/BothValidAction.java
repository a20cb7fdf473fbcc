/*
 * Turns a pair of validity flags into the state of the next button.
 */
package unnamed;
import rx.functions.Action1;

final class BothValidAction implements Action1<Pair<Boolean, Boolean>> {
    private AgeValidationPresenter presenter;

    BothValidAction(AgeValidationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Pair<Boolean, Boolean> pair) {
        // Enables only when first is true and second is false; e.g. (true, false) enables, while
        // (true, true) or (false, false) disables.
        if (pair.first.booleanValue() && !pair.second.booleanValue()) {
            this.presenter.getView().enableNextButton();
        } else {
            this.presenter.getView().disableNextButton();
        }
    }
}
