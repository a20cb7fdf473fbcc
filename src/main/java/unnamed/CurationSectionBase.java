/*
 * Keeps one curation section's state (a target track count, a filter string, seed, skip and
 * excluded track sets, and the tracks now shown). It turns every real change into a
 * CurationRequest pushed on stateSubject. Mutators call publishState only when they changed
 * something, and publishState snapshots the fields. loadSection reacts to each request by running
 * replace, trim and fill calls that edit currentTracks and emit snapshots built by buildSection.
 * Subclasses supply loadTracks, the section's identity and the fill and load-more flags.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationSection;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import rx.internal.util.UtilityFunctions;
import rx.Observable;
import rx.functions.Func1;
import rx.functions.Action0;
import rx.subjects.BehaviorSubject;

public abstract class CurationSectionBase implements CurationSectionView {
    /**
     * As a BehaviorSubject it holds the latest request and hands it to each new subscriber of
     * loadSection.
     */
    final BehaviorSubject<CurationRequest> stateSubject;
    /**
     * Target number of shown tracks; FillTracksCall loads count minus the current size when short.
     */
    int count;
    String name;
    public Set<AssistedCurationTrack> seedTracks;
    Set<AssistedCurationTrack> skipTracks;
    /**
     * Final, so setSelectedTracks refills it in place instead of reassigning it.
     */
    final Set<AssistedCurationTrack> excludedTracks;
    List<AssistedCurationTrack> currentTracks;

    AssistedCurationSection buildSection() {
        // The track list is passed as a fresh ArrayList, so later edits to currentTracks do not
        // reach it through this argument.
        return AssistedCurationSection.create(getType(), getSectionId(), getTitle(), getTitleResId(), getSubtitle(), getIconResId(), getSeedTrack(), getSeedName(), Lists.newArrayList(this.currentTracks), hasMoreToLoad());
    }

    /**
     * Callers pass currentTracks, a count (count minus size when filling, 3 when replacing) and
     * the track being replaced, or null when filling.
     */
    protected abstract Observable<List<AssistedCurationTrack>> loadTracks(CurationRequest curationRequest, List<AssistedCurationTrack> list, int i, AssistedCurationTrack assistedCurationTrack);

    public CurationSectionBase() {
        this.stateSubject = BehaviorSubject.create();
        this.count = 3;
        this.name = "";
        this.seedTracks = CollectionUtils.newSet();
        this.skipTracks = CollectionUtils.newSet();
        this.excludedTracks = CollectionUtils.newSet();
        this.currentTracks = new ArrayList();
        // Schedules an initial request so stateSubject has a value before any change.
        publishState();
    }

    @Override
    public void restoreState(Bundle bundle) {
        // Writes count, filter and three of the track collections under the keys saveState reads;
        // excludedTracks is not written.
        bundle.putInt("count", this.count);
        bundle.putString("name", this.name);
        bundle.putParcelableArrayList("seed-tracks", Lists.newArrayList(this.seedTracks));
        bundle.putParcelableArrayList("skip-tracks", Lists.newArrayList(this.skipTracks));
        bundle.putParcelableArrayList("current-tracks", Lists.newArrayList(this.currentTracks));
    }

    public void addSeedTrack(AssistedCurationTrack seedTrack) {
        if (this.seedTracks.add(seedTrack)) {
            publishState();
        }
    }

    @Override
    public void setFilter(String newFilter) {
        if (!TextUtils.equals(this.name, newFilter)) {
            this.name = newFilter;
            publishState();
        }
    }

    @Override
    public final void setTracks(Collection<AssistedCurationTrack> tracks) {
        if (this.skipTracks.addAll(tracks)) {
            publishState();
        }
    }

    @Override
    public final void setSelectedTracks(Set<AssistedCurationTrack> selectedTracks) {
        // Identical selections publish nothing, so they trigger no reload.
        if (!this.excludedTracks.equals(selectedTracks)) {
            this.excludedTracks.clear();
            this.excludedTracks.addAll(selectedTracks);
            publishState();
        }
    }

    @Override
    public void saveState(Bundle state) {
        if (state != null) {
            // Missing keys fall back to count 3 and an empty filter; lists replace a field only
            // when present, and currentTracks takes the bundle's list object itself.
            this.count = state.getInt("count", 3);
            this.name = state.getString("name", "");
            ArrayList<AssistedCurationTrack> seedTracks = state.getParcelableArrayList("seed-tracks");
            if (seedTracks != null) {
                this.seedTracks = CollectionUtils.newSet(seedTracks);
            }
            ArrayList<AssistedCurationTrack> skipTracks = state.getParcelableArrayList("skip-tracks");
            if (skipTracks != null) {
                this.skipTracks = CollectionUtils.newSet(skipTracks);
            }
            ArrayList<AssistedCurationTrack> tracks = state.getParcelableArrayList("current-tracks");
            if (tracks != null) {
                this.currentTracks = tracks;
            }
            publishState();
        }
    }

    @Override
    public void addTrack(AssistedCurationTrack track) {
        if (this.skipTracks.add(track)) {
            publishState();
        }
    }

    protected boolean hasMoreToLoad() {
        return false;
    }

    @Override
    public void removeTrack(AssistedCurationTrack track) {
        // The track must be non-null because ImmutableList.of rejects null; publishes only if it
        // was present.
        if (this.skipTracks.removeAll(ImmutableList.of(track))) {
            publishState();
        }
    }

    /**
     * With this default of true, FillTracksCall skips loading while the filter and the seed set
     * are both empty.
     */
    protected boolean allowsFill() {
        return true;
    }

    public abstract String getType();

    @Override
    public abstract String getSectionId();

    public String getTitle() {
        return null;
    }

    public String getSubtitle() {
        return null;
    }

    protected abstract int getTitleResId();

    protected abstract int getIconResId();

    @Override
    public final void refresh() {
        // Raises the target to 5, so the fill step then asks for 5 minus the current size.
        this.count = 5;
        publishState();
    }

    protected AssistedCurationTrack getSeedTrack() {
        return null;
    }

    protected String getSeedName() {
        return null;
    }

    @Override
    public final Observable<AssistedCurationSection> loadSection() {
        // A request passes only when it differs from the previous one (by CurationRequest equals)
        // and no newer one arrives within 100 ms; onBackpressureLatest keeps the newest when
        // downstream lags.
        return this.stateSubject.distinctUntilChanged().debounce(100L, TimeUnit.MILLISECONDS).onBackpressureLatest().flatMap(new Func1<CurationRequest, Observable<? extends AssistedCurationSection>>() {
            // Only the first request emits the section even when nothing has to be loaded.
            private boolean first = true;

            @Override
            public final Observable<? extends AssistedCurationSection> call(CurationRequest curationRequest) {
                List<Observable<AssistedCurationSection>> calls = new ArrayList();
                // Applies the request's excluded set to currentTracks before any replacement is
                // planned.
                TrackConverter.removeAll(CurationSectionBase.this.currentTracks, curationRequest.excludedTracks);
                for (AssistedCurationTrack track : CurationSectionBase.this.currentTracks) {
                    if (curationRequest.skipTracks.contains(track)) {
                        calls.add(Observable.defer(new ReplaceTrackCall(CurationSectionBase.this, curationRequest, track)));
                    }
                }
                // Deferred so each call reads currentTracks when subscribed rather than now; the
                // calls are queued as replacements, then the trim, then the fill.
                calls.add(Observable.defer(new CurrentSectionCall(CurationSectionBase.this, curationRequest)));
                calls.add(Observable.defer(new FillTracksCall(CurationSectionBase.this, curationRequest, this.first)));
                this.first = false;
                return Observable.from(calls).flatMap((Func1) UtilityFunctions.identity());
            }
        }).distinctUntilChanged().onBackpressureLatest().onErrorReturn(new Func1<Throwable, AssistedCurationSection>() {
            @Override
            public final AssistedCurationSection call(Throwable t) {
                // An error anywhere in the chain ends the stream with one final section built from
                // the current tracks.
                Logger.error(t, "Error observing section %s, returning what we have so far.", CurationSectionBase.this.getSectionId());
                return CurationSectionBase.this.buildSection();
            }
        });
    }

    @Override
    public final List<AssistedCurationTrack> getTracks() {
        return this.currentTracks;
    }

    @Override
    public final void release() {
        // Sets the target to three more than the current size; with 4 tracks, count becomes 7 and
        // the fill step asks for 3.
        this.count = this.currentTracks.size() + 3;
        publishState();
    }

    protected final void clearCurrentTracks() {
        if (!this.currentTracks.isEmpty()) {
            this.currentTracks.clear();
            publishState();
        }
    }

    public final void publishState() {
        // The request is built inside an action scheduled on a main-scheduler worker, so it
        // reflects the field values when the action runs.
        ServiceLocator.getService(Schedulers.class).getMainScheduler().createWorker().schedule(new Action0() {
            @Override
            public final void call() {
                String name = CurationSectionBase.this.name;
                if (name == null) {
                    name = "";
                }
                Set<AssistedCurationTrack> seedTracks = CurationSectionBase.this.seedTracks;
                Set<AssistedCurationTrack> skipTracks = CurationSectionBase.this.skipTracks;
                Set<AssistedCurationTrack> excludedTracks = CurationSectionBase.this.excludedTracks;
                // Each set is copied into an ImmutableSet, so later edits do not change an emitted
                // request; a null set or name becomes empty.
                CurationSectionBase.this.stateSubject.onNext(new CurationRequest(CurationSectionBase.this.count, name,
                        seedTracks != null ? ImmutableSet.copyOf(seedTracks) : ImmutableSet.<AssistedCurationTrack>of(),
                        skipTracks != null ? ImmutableSet.copyOf(skipTracks) : ImmutableSet.<AssistedCurationTrack>of(),
                        excludedTracks != null ? ImmutableSet.copyOf(excludedTracks) : ImmutableSet.<AssistedCurationTrack>of()));
            }
        });
    }
}
