/*
 * Shows or hides the text error by whether the text is empty and publishes that emptiness on
 * validityChanges.
 */
package unnamed;
import rx.functions.Action1;

final class TextChangedAction implements Action1<String> {
    private AgeValidationPresenter presenter;

    TextChangedAction(AgeValidationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(String text) {
        boolean isEmpty = text.isEmpty();
        if (!isEmpty) {
            this.presenter.getView().hideTextError();
        } else {
            this.presenter.getView().showTextError();
        }
        // The value published is true for empty text, not true for valid text.
        this.presenter.validityChanges.onNext(Boolean.valueOf(isEmpty));
    }
}
