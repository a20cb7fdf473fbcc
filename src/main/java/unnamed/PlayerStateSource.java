package unnamed;

import rx.Observable;
import rx.functions.Func1;

/**
 * The auto-trial playback as the dialog sees it: the updates of a stream of playback updates (or
 * of auto-trial states), narrowed to the track that was asked for when one was.
 */
public class PlayerStateSource {

    private final Observable<?> source;

    public PlayerStateSource(Observable<?> source) {
        this.source = source;
    }

    public Observable<PlayerStateUpdate> observe(final String playRequest) {
        return source.map(new Func1<Object, PlayerStateUpdate>() {
            @Override
            public PlayerStateUpdate call(Object item) {
                if (item instanceof AutoTrialState) {
                    return ((AutoTrialState) item).current();
                }
                return (PlayerStateUpdate) item;
            }
        }).filter(new Func1<PlayerStateUpdate, Boolean>() {
            @Override
            public Boolean call(PlayerStateUpdate update) {
                return playRequest == null || update.trackUri == null || playRequest.equals(update.trackUri);
            }
        });
    }
}
