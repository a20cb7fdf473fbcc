/*
 * Turns PlaylistSource's callback-based user load into an RxJava observable. Each subscription
 * starts its own loadUser call with the stored username and policy. The callback's outcome becomes
 * either one onNext followed by onCompleted, or one onError.
 */
package unnamed;

import com.spotify.mobile.android.playlist.model.policy.Policy;
import com.spotify.music.spotlets.social.model.DecoratedUser;

import rx.Observable;
import rx.Subscriber;

/** Emits a user's decorated data once (see PlaylistSource.loadUser), then completes. */
final class PlaylistOnSubscribe implements Observable.OnSubscribe<DecoratedUser> {
    private final PlaylistSource source;
    private final String username;
    private final Policy policy;

    PlaylistOnSubscribe(PlaylistSource source, String username, Policy policy) {
        this.source = source;
        this.username = username;
        this.policy = policy;
    }

    @Override
    public void call(final Subscriber<? super DecoratedUser> subscriber) {
        source.loadUser(username, policy, new PlaylistSource.Callback() {
            @Override
            public void onLoaded(DecoratedUser user) {
                // Checked so that a subscriber that unsubscribed before the load finished receives
                // nothing; this code never cancels the load itself.
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onNext(user);
                    subscriber.onCompleted();
                }
            }

            @Override
            public void onFailed(Throwable error) {
                if (!subscriber.isUnsubscribed()) {
                    subscriber.onError(error);
                }
            }
        });
    }
}
