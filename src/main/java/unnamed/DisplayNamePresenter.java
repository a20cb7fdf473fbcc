/*
 * Sends a display-name change and reports the outcome to a DisplayNameView. setDisplayName turns
 * each session state from the session provider into a request built by DisplayNameRequestFunc. It
 * delivers results on the main scheduler and, when notifyView is set, calls onSaved or
 * onSaveFailed. The view field is package-visible so that NameChangeAction and NameErrorAction can
 * switch the view between its enabled and disabled states.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.router.Response;
import rx.Observable;
import rx.Subscription;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public final class DisplayNamePresenter {
    public Subscription nameSubscription = Subscriptions.empty();
    public Subscription clearSubscription = Subscriptions.empty();
    private final DisplayNameDependencies dependencies;
    private final Schedulers schedulers;
    final DisplayNameView view;

    public DisplayNamePresenter(DisplayNameView view, DisplayNameDependencies deps, Schedulers schedulers) {
        this.view = Preconditions.checkNotNull(view);
        this.dependencies = Preconditions.checkNotNull(deps);
        this.schedulers = schedulers;
    }

    public final void setDisplayName(String newName, final boolean notifyView) {
        DisplayNameDependencies dependencies = this.dependencies;
        Observable<Response> nameRequest = dependencies.sessionProvider.sessionStates.flatMap(new DisplayNameRequestFunc(dependencies, newName));
        // Cancels any earlier request's subscription first, so only the result for the latest name
        // reaches the view.
        SubscriptionUtils.unsubscribeQuietly(this.nameSubscription);
        this.nameSubscription = nameRequest.observeOn(this.schedulers.getMainScheduler()).subscribe(new Subscriber<Response>() {
            public final void onCompleted() {
            }

            public final void onError(Throwable throwable) {
                Logger.error("Failed to set name , %s", throwable.getMessage());
                if (notifyView) {
                    DisplayNamePresenter.this.view.onSaveFailed();
                }
            }

            @Override
            public final void onNext(Response response) {
                // onSaved runs for every response emitted. Because flatMap sends a new request for
                // each session state, one call can produce more than one onSaved.
                if (notifyView) {
                    DisplayNamePresenter.this.view.onSaved();
                }
            }
        });
    }
}
