/*
 * Holds the shared state for age validation: an AgeValidator, two PublishSubjects, a
 * CompositeSubscription and the view. TextChangedAction publishes text emptiness into
 * validityChanges, and DateChangedAction publishes each AgeVerification into ageVerifications;
 * both reach the view only through getView.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.signup.AgeValidator;
import com.spotify.mobile.android.service.flow.signup.AgeValidator.AgeVerification;

import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import com.google.common.base.Preconditions;

public final class AgeValidationPresenter {
    final AgeValidator ageValidator;
    final PublishSubject<Boolean> validityChanges;
    final PublishSubject<AgeVerification> ageVerifications;
    CompositeSubscription subscriptions;
    AgeValidationView view;

    public AgeValidationPresenter(AgeValidator ageValidator) {
        this.ageValidator = ageValidator;
        this.validityChanges = PublishSubject.create();
        this.ageVerifications = PublishSubject.create();
        this.subscriptions = new CompositeSubscription();
    }

    public final AgeValidationView getView() {
        // Throws NullPointerException until view is assigned, so the view must be attached before
        // any action runs.
        return Preconditions.checkNotNull(this.view);
    }
}
