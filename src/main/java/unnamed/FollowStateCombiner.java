/*
 * Merges follower counts with per-URI following flags into one FollowState per URI, matching
 * entries by index. FollowStateLoader uses it as the zip function.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.spotify.mobile.android.spotlets.follow.RxFollowersCountResolver$Count;
import com.spotify.mobile.android.spotlets.follow.RxFollowersCountResolver$Counts;

import java.util.List;

final class FollowStateCombiner implements Combiner {
    private List uris;

    FollowStateCombiner(List uris) {
        this.uris = uris;
    }

    @Override
    public final Object call(Object countsCursor, Object followingListCursor) {
        boolean z;
        boolean z2 = true;
        RxFollowersCountResolver$Counts counts = (RxFollowersCountResolver$Counts) countsCursor;
        List followingList = (List) followingListCursor;
        // Both inputs must have exactly one entry per URI, or checkArgument fails. The loop relies
        // on index i meaning the same artist in all three lists.
        if (counts.counts.length == this.uris.size()) {
            z = true;
        } else {
            z = false;
        }
        Preconditions2.checkArgument(z);
        if (followingList.size() != this.uris.size()) {
            z2 = false;
        }
        Preconditions2.checkArgument(z2);
        int numResults = followingList.size();
        List<FollowState> sortedList = Lists.newArrayListWithCapacity(numResults);
        for (int i = 0; i < numResults; i++) {
            String uri = (String) this.uris.get(i);
            RxFollowersCountResolver$Count count = counts.counts[i];
            boolean isFollowing = ((Boolean) followingList.get(i)).booleanValue();
            // For uris [a, b], counts [c0, c1] and flags [true, false], this yields FollowState(a,
            // c0's followers, c0's following, true). It then yields the same for b, with c1 and
            // false.
            sortedList.add(new FollowState(uri, count.getFollowersCount(), count.getFollowingCount(), isFollowing));
        }
        return sortedList;
    }
}
