package unnamed;

import android.view.View;

import com.google.common.base.Preconditions;
import com.spotify.mobile.android.service.flow.pushfacebook.Role;

import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.Subscriptions;

/**
 * Runs the Facebook signup screen: validates the details with the signup server (submit shows a
 * spinner, a failure offers a retry), and once the signup went through, goes on (after the
 * countdown in the COUNTDOWN role) by asking the view to request the account.
 */
public final class FacebookSignupController {

    public final SchedulerProvider schedulers;
    final ValidationRequest validationRequest;
    public final FacebookDetailsFetcher detailsFetcher;
    public final Role role;
    public FacebookSignupView view;
    public Subscription progressSubscription = Subscriptions.unsubscribed();
    public Subscription validationSubscription = Subscriptions.unsubscribed();
    public Subscription detailsSubscription = Subscriptions.unsubscribed();

    public FacebookSignupController(SchedulerProvider schedulers, ValidationRequest validationRequest,
            FacebookDetailsFetcher detailsFetcher, Role role) {
        this.schedulers = schedulers;
        this.validationRequest = validationRequest;
        this.detailsFetcher = detailsFetcher;
        this.role = role;
    }

    public final FacebookSignupView getView() {
        return Preconditions.checkNotNull(view);
    }

    /** Validates the details; a valid answer goes to the view to sign up, a failure offers a retry. */
    public final void submit() {
        getView().setRetryButtonState(View.INVISIBLE, false);
        getView().setSpinnerVisibility(View.VISIBLE);
        validate(new ValidatedAction(this), new ValidationFailedAction(this));
    }

    public final void validate(Action1<FacebookProfile> onValidated, Action1<Throwable> onFailed) {
        SubscriptionHelper.unsubscribe(validationSubscription);
        validationSubscription = validationRequest.validate()
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainScheduler())
                .subscribe(onValidated, onFailed);
    }

    /** The signup went through: the account is requested from the host. */
    public final void continueFlow() {
        getView().requestSignup();
    }

    static final class ValidatedAction implements Action1<FacebookProfile> {
        private final FacebookSignupController controller;

        ValidatedAction(FacebookSignupController controller) {
            this.controller = controller;
        }

        @Override
        public void call(FacebookProfile profile) {
            controller.getView().setSpinnerVisibility(View.INVISIBLE);
            controller.getView().showFacebookDetails(profile);
        }
    }

    static final class ValidationFailedAction implements Action1<Throwable> {
        private final FacebookSignupController controller;

        ValidationFailedAction(FacebookSignupController controller) {
            this.controller = controller;
        }

        @Override
        public void call(Throwable error) {
            controller.getView().setSpinnerVisibility(View.INVISIBLE);
            controller.getView().setRetryButtonState(View.VISIBLE, true);
            controller.getView().showRetryDialog();
        }
    }
}
