/*
 * Combines three inputs into a stream of functions that fold the current precache state into a
 * HubsViewModel: a precache-enabled flag, the connection type and the precached playlists.
 * combineLatest emits only after all three inputs have emitted. The connection type reaches the
 * state only as the Boolean from CellularConnectionFilter, and the playlists reach it only when
 * the flag is true.
 */
package unnamed;

import com.spotify.mobile.android.util.connectivity.ConnectionType;
import com.spotify.music.spotlets.mo.precache.model.CachedPlaylist;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static unnamed.Checks.checkNotNull;
import rx.Observable;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.functions.Func3;

/**
 * Combines the precache state into transformations of HubsViewModels.
 */
public final class PrecacheStateFilter implements Func0<Observable<? extends Func1<HubsViewModel, HubsViewModel>>> {

    static final List<CachedPlaylist> emptyPlaylists = Collections.emptyList();

    private static final Combiner<List<CachedPlaylist>, List<CachedPlaylist>, Boolean>
            playlistsEqualityCheck = new Combiner<List<CachedPlaylist>, List<CachedPlaylist>, Boolean>() {
        @Override
        public Boolean call(List<CachedPlaylist> playlists1, List<CachedPlaylist> playlists2) {
            // Two lists count as equal when they have the same size and the same set of uris,
            // regardless of order. Example: [a, b] and [b, a] are equal; [a, a] and [a, b] are
            // not; [a, a, b] and [a, b, b] are equal, since both sizes are 3 and both sets are {a,
            // b}.
            final int size = playlists1.size();
            if (size != playlists2.size()) {
                return false;
            }
            final Set<String> uris1 = new HashSet<String>(size);
            for (CachedPlaylist playlist : playlists1) {
                uris1.add(playlist.uri());
            }
            final Set<String> uris2 = new HashSet<String>(size);
            for (CachedPlaylist playlist : playlists2) {
                uris2.add(playlist.uri());
            }
            return uris1.equals(uris2);
        }
    };

    private final Observable<Pair2<Boolean, List<CachedPlaylist>>> stateObservable;

    final Combiner<HubsViewModel, Pair2<Boolean, List<CachedPlaylist>>, HubsViewModel> resultCombiner;

    /**
     * @param preferEnabled     if precached is enabled
     * @param connectionType    the current connection type provider
     * @param playlists         precached playlists metadata
     * @param resultCombiner    function that merges precache data into viewmodel
     */
    public PrecacheStateFilter(Observable<Boolean> preferEnabled,
                               Observable<ConnectionType> connectionType,
                               Observable<List<CachedPlaylist>> playlists,
                               Combiner<HubsViewModel, Pair2<Boolean, List<CachedPlaylist>>, HubsViewModel> resultCombiner) {
        // Each input is de-duplicated before combining, so a repeated flag, an unchanged
        // connection result or a reordered playlist list emits no new state.
        this.stateObservable = checkNotNull(Observable.combineLatest(
                preferEnabled.distinctUntilChanged(),
                connectionType.map(new CellularConnectionFilter()).distinctUntilChanged(),
                playlists.distinctUntilChanged(playlistsEqualityCheck),
                new Func3<Boolean, Boolean, List<CachedPlaylist>, Pair2<Boolean, List<CachedPlaylist>>>() {
                    @Override
                    public Pair2<Boolean, List<CachedPlaylist>> call(Boolean enabled, Boolean data, List<CachedPlaylist> playlists) {
                        // Disabling precache swaps in the empty list, which later makes
                        // PrecacheCombinerFunc leave the view model untouched.
                        if (!enabled) {
                            playlists = emptyPlaylists;
                        }
                        // first holds the connection Boolean and second holds the playlists.
                        return new Pair2<Boolean, List<CachedPlaylist>>(data, playlists);
                    }
                }
        ));
        this.resultCombiner = checkNotNull(resultCombiner);
    }

    public Observable<? extends Func1<HubsViewModel, HubsViewModel>> filteredResults() {
        return stateObservable.map(new Func1<Pair2<Boolean, List<CachedPlaylist>>, Func1<HubsViewModel, HubsViewModel>>() {
            @Override
            public Func1<HubsViewModel, HubsViewModel> call(Pair2<Boolean, List<CachedPlaylist>> state) {
                return new PrecacheCombinerFunc(state);
            }
        });
    }

    private class PrecacheCombinerFunc implements Func1<HubsViewModel, HubsViewModel> {

        private final Pair2<Boolean, List<CachedPlaylist>> state;

        PrecacheCombinerFunc(final Pair2<Boolean, List<CachedPlaylist>> state) {
            this.state = state;
        }

        @Override
        public HubsViewModel call(HubsViewModel hubsViewModel) {
            // resultCombiner runs only when there is a non-empty playlist list; a null state, a
            // null list or an empty list returns the view model as given.
            final boolean hasPlaylistToAdd = state != null && state.second != null && !state.second.isEmpty();
            return !hasPlaylistToAdd ? hubsViewModel : resultCombiner.call(hubsViewModel, state);
        }
    }

    @Override
    public Observable<? extends Func1<HubsViewModel, HubsViewModel>> call() {
        return filteredResults();
    }
}
