/*
 * Loads follow state for artist URIs by pairing a followers-count lookup with one content query
 * per URI for its is_followed flag. loadFollowStates merges the per-URI flags into a list and
 * pairs that list with the counts. loadFollowState is the single-URI form: it wraps the URI in a
 * list and unwraps the one-element result.
 */
package unnamed;

import android.content.ContentResolver;

import com.google.common.collect.ImmutableList;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.spotlets.follow.RxFollowersCountResolver;

import java.util.List;
import rx.Observable;

public final class FollowStateLoader {
    final ContentResolver contentResolver;
    private final RxFollowersCountResolver followersCountResolver;

    public FollowStateLoader(ContentResolver contentResolver) {
        // Both constructors check the content resolver for null; the private one also checks the
        // count resolver.
        this(Preconditions2.checkNotNull(contentResolver), new RxFollowersCountResolver(ServiceLocator.get(RxResolver.class)));
    }

    private FollowStateLoader(ContentResolver contentResolver, RxFollowersCountResolver followersCountResolver) {
        this.contentResolver = Preconditions2.checkNotNull(contentResolver);
        this.followersCountResolver = Preconditions2.checkNotNull(followersCountResolver);
    }

    public final Observable<FollowState> loadFollowState(String uri) {
        Preconditions2.checkNotNull(uri);
        return loadFollowStates(ImmutableList.of(uri)).flatMap(new FollowStateSingleMapper());
    }

    public final Observable<List<FollowState>> loadFollowStates(List<String> uris) {
        Preconditions2.checkNotNull(uris);
        // An empty list is rejected up front, so every result list holds at least one FollowState.
        Preconditions2.checkArgument(!uris.isEmpty());
        // Follower counts are zipped with the per-artist "is followed" flags, in the order of uris.
        return Observable.zip(this.followersCountResolver.resolveCounts(uris), Observable.combineLatest(IterableUtil.transform(uris, new Converter() {
            @Override
            public final Object mapAction(Object input) {
                String artistUri = (String) input;
                ContentResolver contentResolver = FollowStateLoader.this.contentResolver;
                String str = Preconditions2.checkNotNull(artistUri);
                ContentQueryHelper.init();
                // Each per-URI query runs on the IO scheduler, maps its single row to a Boolean
                // and is cut to first(). Every inner stream therefore emits once, and
                // combineLatest emits one list once all of them have answered.
                return ((Observable) ContentQueryHelper.createQuery(contentResolver, ServiceLocator.get(SchedulerProvider.class).getIoScheduler())
                        .query(FollowUris.forUser(str), new String[]{"is_followed"}, null)).compose(SingleRowTransformer.createTransformer(new CursorFollowingMapper())).first();
            }
        }), new BooleanListCombiner()), new FollowStateCombiner(uris));
    }
}
