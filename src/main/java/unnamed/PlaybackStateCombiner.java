/*
 * Pairs the latest playlist page with the latest filter Boolean into an ExplicitContentFilterModel
 * for PlaylistObservableFactory.
 */
package unnamed;

import rx.functions.Func2;

final class PlaybackStateCombiner implements Func2 {
    PlaybackStateCombiner() {
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return new ExplicitContentFilterModel((PlaylistItemPage) obj, (Boolean) obj2);
    }
}
