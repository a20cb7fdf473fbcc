package unnamed;
import rx.Observable;

final class StateCombiner implements rmq {
    StateCombiner() {
    }

    @Override
    public final Object a(Object obj, Object obj2) {
        boolean z = true;
        PlaylistDataLoader playlistDataLoader = (PlaylistDataLoader) obj;
        Boolean bool = (Boolean) obj2;
        // A null flag counts as true. availableOnly becomes true only for an explicit FALSE.
        // Example: null gives false, FALSE gives true.
        boolean z2 = bool == null || bool.booleanValue();
        if (z2) {
            z = false;
        }
        playlistDataLoader.availableOnly = z;
        return playlistDataLoader.subscribe();
    }
}
