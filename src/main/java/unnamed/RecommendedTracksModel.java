/*
 * Keeps recommended tracks to sit beside the tracks a user has already picked, and publishes
 * snapshots of them as an Observable. Callers push state through isLoading, setQuery and
 * setTracks; observeTracks combines the latest of the three, keeps recommendations plus picked
 * tracks within maxTracks, and asks the RecsLoader for new recommendations when loading is
 * requested. The mutable tracks list is shared by the combine step and the loader callback, and
 * subscribers receive immutable copies of it.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.RecsLoader;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import rx.internal.operators.OperatorReplay;
import rx.internal.util.ScalarSynchronousObservable;
import rx.internal.util.UtilityFunctions;
import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func3;
import rx.subjects.BehaviorSubject;

public final class RecommendedTracksModel {
	public final BehaviorSubject<Boolean> isLoading = BehaviorSubject.create(false);
	public final List<AssistedCurationTrack> tracks = new ArrayList<>();
	final RecsLoader loader;
	/**
	 * 15 when any of the four short-list flags is on, otherwise 50; it caps recommendations and
	 * picked tracks together.
	 */
	final int maxTracks;
	private final BehaviorSubject<String> querySubject = BehaviorSubject.create("");
	/**
	 * Starts with an empty list, so combineLatest can emit as soon as it is subscribed, before
	 * setTracks is ever called.
	 */
	private final BehaviorSubject<List<AssistedCurationTrack>> tracksSubject = BehaviorSubject.<List<AssistedCurationTrack>>create(ImmutableList.<AssistedCurationTrack>of());
	private Observable<List<AssistedCurationTrack>> cachedTracks;

	public RecommendedTracksModel(RecsLoader loader, CurationFlags flags) {
		this.loader = loader;
		Flags currentFlags = flags.flags;
		this.maxTracks = CurationFlagChecks.isShortListFlagOneEnabled(currentFlags) || CurationFlagChecks.isShortListFlagTwoEnabled(currentFlags) || CurationFlagChecks.isShortListFlagThreeEnabled(currentFlags) || CurationFlagChecks.isShortListFlagFourEnabled(currentFlags) ? 15 : 50;
	}

	public final Observable<List<AssistedCurationTrack>> observeTracks() {
		// Built once and then shared: replay with refCount keeps one upstream subscription while
		// subscribers remain and hands later subscribers the lists already emitted.
		if (this.cachedTracks == null) {
			this.cachedTracks = OperatorReplay.create(Observable.combineLatest(this.isLoading, this.querySubject, this.tracksSubject, new Func3() {
				// Holds the isLoading value from the previous combination; it lives as long as the
				// cached observable.
				private boolean previousPlaying;

				@Override
				public final Object call(Object obj, Object obj2, Object obj3) {
					Boolean bool = (Boolean) obj;
					String str = (String) obj2;
					List list = (List) obj3;
					List arrayList = new ArrayList();
					if (TrackConverter.removeAll(RecommendedTracksModel.this.tracks, list)) {
						arrayList.add(ScalarSynchronousObservable.create(ImmutableList.copyOf(RecommendedTracksModel.this.tracks)));
					}
					// With maxTracks 15, 10 picked and 8 recommended make 18, so the
					// recommendations are cut to their first 5; with 15 or more picked they are
					// cleared.
					if (RecommendedTracksModel.this.tracks.size() + list.size() > RecommendedTracksModel.this.maxTracks) {
						int size = RecommendedTracksModel.this.maxTracks - list.size();
						if (size > 0) {
							RecommendedTracksModel.this.tracks.subList(size, RecommendedTracksModel.this.tracks.size()).clear();
						} else {
							RecommendedTracksModel.this.tracks.clear();
						}
						arrayList.add(ScalarSynchronousObservable.create(ImmutableList.copyOf(RecommendedTracksModel.this.tracks)));
					}
					// A new load happens only when loading is true and either it was already true
					// last time or there are no recommendations; otherwise one snapshot is emitted
					// if nothing was queued above.
					if (!bool.booleanValue() || (!this.previousPlaying && !RecommendedTracksModel.this.tracks.isEmpty())) {
						if (arrayList.isEmpty()) {
							arrayList.add(ScalarSynchronousObservable.create(ImmutableList.copyOf(RecommendedTracksModel.this.tracks)));
						}
					} else {
						final RecommendedTracksModel recommendedTracksModel = RecommendedTracksModel.this;
						int size2 = recommendedTracksModel.maxTracks - list.size();
						Observable observable;
						if (size2 <= 0) {
							recommendedTracksModel.tracks.clear();
							observable = (Observable) ScalarSynchronousObservable.create(ImmutableList.of());
						} else {
							// Picked track uris go to the loader as a set, in pick order and
							// without duplicates.
							Set linkedHashSet = new LinkedHashSet();
							for (AssistedCurationTrack assistedCurationTrack : (List<AssistedCurationTrack>) list) {
								linkedHashSet.add(assistedCurationTrack.getUri());
							}
							observable = recommendedTracksModel.loader.loadRecommendations(size2, str, linkedHashSet, ImmutableSet.of()).map(new Func1() {
								@Override public final Object call(Object obj) {
									List<RecsLoader.Track> list = (List) obj;
									RecommendedTracksModel.this.tracks.clear();
									for (RecsLoader.Track Track : list) {
										RecommendedTracksModel.this.tracks.add(TrackConverter.fromRecsTrack(Track, "mix-recommended"));
									}
									return ImmutableList.copyOf(RecommendedTracksModel.this.tracks);
								}
							}).onErrorReturn(new Func1() {
								@Override public final Object call(Object obj) {
									Logger.error((Throwable) obj, "Error loading recommended tracks, returning what we have so far.", new Object[0]);
									return ImmutableList.copyOf(RecommendedTracksModel.this.tracks);
								}
							});
						}
						arrayList.add(observable);
					}
					this.previousPlaying = bool.booleanValue();
					return arrayList;
				}
			}).flatMap(new Func1() {
				@Override public final Object call(Object obj) {
					// Each queued observable is merged in, so one combination can emit several
					// lists, such as a trimmed snapshot followed by a loaded one.
					return Observable.from((List) obj).flatMap((Func1) UtilityFunctions.identity());
				}
			})).refCount();
		}
		return this.cachedTracks;
	}

	public final void setQuery(String str) {
		this.querySubject.onNext(str);
	}

	public final void setTracks(Collection<AssistedCurationTrack> collection) {
		// Copied, so later changes to the caller's collection do not reach the model.
		this.tracksSubject.onNext(ImmutableList.copyOf((Collection) collection));
	}
}
