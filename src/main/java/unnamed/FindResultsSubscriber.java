/*
 * Receives loaded Find models and forwards each one to the FindView. FindFragment keeps the active
 * subscription in the subscription field and replaces it in onStart.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.base.java.logging.Logger;
import rx.Observer;
import rx.Subscription;

public final class FindResultsSubscriber implements Observer {
    final FindHubsModelSource modelSource;
    Subscription subscription;
    public final FindView view;

    public FindResultsSubscriber(FindHubsModelSource findHubsModelSource, FindView view2) {
        this.view = Preconditions.checkNotNull(view2);
        this.modelSource = Preconditions.checkNotNull(findHubsModelSource);
    }

    public final void onCompleted() {
    }

    public final void onError(Throwable th) {
        // Errors are only logged. Under the Rx contract the stream ends after onError, so no
        // models arrive until the next onStart subscribes again.
        Logger.error(th, "FindPresenter results onError = %s", th.getClass().getSimpleName());
    }

    @Override
    public final void onNext(Object obj) {
        HubsViewModel hubsViewModel = (HubsViewModel) obj;
        this.view.updateModel(hubsViewModel);
    }
}
