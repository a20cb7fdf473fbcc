package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.Subscription;

/**
 * Passes each emitted model to the view.
 */
public final class FindResultsSubscriber implements rll {
    final FindHubsModelSource modelSource;
    /**
     * Set in FindFragment.onStart and unsubscribed in onStop.
     */
    Subscription subscription;
    public final FindView view;

    public FindResultsSubscriber(FindHubsModelSource findHubsModelSource, FindView view2) {
        this.view = (FindView) ekz.a(view2);
        this.modelSource = (FindHubsModelSource) ekz.a(findHubsModelSource);
    }

    public final void onCompleted() {
    }

    public final void onError(Throwable th) {
        // Errors are only logged. The view keeps the last model it was given.
        Logger.error(th, "FindPresenter results onError = %s", th.getClass().getSimpleName());
    }

    @Override
    public final void onNext(Object obj) {
        HubsViewModel hubsViewModel = (HubsViewModel) obj;
        this.view.updateModel(hubsViewModel);
    }
}
