/*
 * Turns a loader and the latest Boolean into the loader's data stream.
 */
package unnamed;
import rx.Observable;
import rx.functions.Func2;

final class StateCombiner implements Func2 {
    StateCombiner() {
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        boolean z = true;
        PlaylistDataLoader playlistDataLoader = (PlaylistDataLoader) obj;
        Boolean bool = (Boolean) obj2;
        // availableOnly is true only for an explicit false, while true or null both give false;
        // the loader is changed before subscribe, so the returned stream uses the new setting.
        boolean z2 = bool == null || bool.booleanValue();
        if (z2) {
            z = false;
        }
        playlistDataLoader.availableOnly = z;
        return playlistDataLoader.subscribe();
    }
}
