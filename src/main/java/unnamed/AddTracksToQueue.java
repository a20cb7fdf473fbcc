/*
 * Adapts a list of player tracks into the queue manager's add call, so an RxJava chain can flatMap
 * loaded tracks into the response observable of that add.
 */
package unnamed;

import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;

import java.util.List;
import rx.Observable;
import rx.functions.Func1;

public final class AddTracksToQueue implements Func1<List<PlayerTrack>, Observable<Response>> {
    private QueueAdder queue;

    public AddTracksToQueue(QueueAdder queue) {
        this.queue = queue;
    }

    @Override
    public final Observable<Response> call(List<PlayerTrack> tracks) {
        return this.queue.queueManager.addTracksToQueue(tracks);
    }
}
