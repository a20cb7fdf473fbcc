/*
 * load registers the options as a FollowStorage listener, shows any state already cached for the
 * user, then asks the core for the current one and writes the parsed answer into FollowStorage,
 * not straight to the view. After that first cached value, the view changes only through
 * onFollowStateChanged, and only for the user held in userUri. toggleFollow flips the state
 * FollowStorage holds for that same user and logs it. The constructor registers with the lifecycle
 * source, and onStop drops the listener and cancels outstanding loads. userUri is the state these
 * calls share, so nothing happens on toggle before load.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.fasterxml.jackson.databind.JsonNode;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;

import java.io.IOException;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

/**
 * A profile screen's options: while the screen is started it loads the listener's follow state of
 * the user from the core (sp://follow/v1/{uri}) and keeps the view in step with the app's follow
 * states (FollowStorage); toggling follows or unfollows the user and logs it (AlbumState).
 */
public final class ProfileOptions extends LifecycleBase implements ProfileOptionsContract, FollowStorage.Listener {
    private final Context context;
    private final ProfileView view;
    private final RxResolver followService;
    private final Scheduler scheduler;
    private final AlbumState state;
    private final FollowStorage follows;
    /**
     * onStop replaces this rather than reusing it, because an RxJava 1 CompositeSubscription that
     * has been unsubscribed at once unsubscribes anything added to it later.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Null until load runs, so toggles before then are ignored and no state change matches it.
     */
    private String userUri;

    public ProfileOptions(Context context, ProfileView view, RxResolver followService, AlbumState state, LifecycleSource lifecycle, Scheduler scheduler) {
        this.context = context;
        this.view = Preconditions2.checkNotNull(view);
        this.followService = Preconditions2.checkNotNull(followService);
        this.scheduler = scheduler;
        this.state = Preconditions2.checkNotNull(state);
        this.follows = ServiceLocator.get(FollowStorage.class);
        lifecycle.register(this);
    }

    @Override
    public void load(final String uri) {
        userUri = uri;
        // The listener is added before the cache is read and the request is sent, so a state
        // change that arrives while the request is pending still reaches the view.
        follows.addListener(this);
        // With nothing cached, the view keeps whatever it showed until a state for this user
        // reaches onFollowStateChanged.
        FollowState known = follows.getFollowState(uri);
        if (known != null) {
            view.showFollowing(known.following);
        }
        // Uri.encode escapes the colons of the user uri, so spotify:user:jo is appended as
        // spotify%3Auser%3Ajo.
        rx.Observable<Response> answer = followService.resolve(new Request(Request.GET, FollowStorage.FOLLOW_URI + Uri.encode(uri)));
        // With no scheduler, the callbacks run on whatever thread the resolver emits on.
        Subscription loading = (scheduler == null ? answer : answer.observeOn(scheduler))
                .subscribe(new Action1<Response>() {
                    @Override
                    public void call(Response response) {
                        // A failed answer is only logged and leaves the cached state as it was.
                        if (!response.isSuccess()) {
                            Logger.warn("The follow state of %s answered %d", uri, response.getStatus());
                            return;
                        }
                        try {
                            JsonNode json = JsonParcels.mapper().readTree(response.getBody());
                            // Missing fields come back from Jackson's path() as a missing node, so
                            // the counts read 0 and following reads false.
                            follows.updateState(new FollowState(uri, json.path("followers").asInt(),
                                    json.path("followingCount").asInt(), json.path("following").asBoolean()));
                        } catch (IOException e) {
                            Logger.error(e, "Could not read the follow state of %s", uri);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        Logger.error(error, "Could not load the follow state of %s", uri);
                    }
                });
        // Kept so onStop can cancel it. A second load adds another subscription and does not
        // cancel the first.
        subscriptions.add(loading);
    }

    @Override
    public void toggleFollow() {
        if (userUri == null) {
            return;
        }
        FollowState known = follows.getFollowState(userUri);
        // No cached state counts as not followed, so the first toggle follows. A cached
        // following=true unfollows.
        boolean follow = known == null || !known.following;
        // The view is not touched here. It changes only when a state for this user comes back
        // through onFollowStateChanged.
        follows.setFollowing(userUri, follow);
        state.logFollow(userUri, follow);
    }

    @Override
    public void onFollowStateChanged(FollowState followState) {
        // States for any other user are ignored. While userUri is still null, none match.
        if (followState.id.equals(userUri)) {
            view.showFollowing(followState.following);
        }
    }

    @Override
    public void onStop() {
        // The listener is dropped first so no further state changes reach the view once the loads
        // are cancelled.
        follows.removeListener(this);
        subscriptions.unsubscribe();
        subscriptions = new CompositeSubscription();
    }
}
