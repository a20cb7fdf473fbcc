/*
 * Holds the state of one assisted-curation session for a mix: the added tracks keyed by URI, the
 * ordered list of suggestion sections, the mix name and a readiness flag, each published through a
 * ValueSubject that the data functions in this package combine into screen data. Tracks enter
 * through the addTrack methods, which notify every section and may spawn new sections from the
 * track or its source; updateSections then republishes the visible subset. onResume loads or
 * generates the mix and builds the first sections, and sets readiness only when all of that has
 * finished; updateMix waits for readiness before saving. State survives recreation through
 * onSaveInstanceState and onRestoreInstanceState, which use the same bundle keys.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.spotlets.collection.util.UriBuilder;
import com.spotify.mobile.android.spotlets.collection.util.UriBuilder.Format;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.TrackSource;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.TrackSource.Type;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.AssistedCurationPlaylistsLoader;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.GenresLoader;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.MixLoader;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.MixLoader.MixRequest;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.RecsLoader;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.internal.operators.EmptyObservableHolder;
import rx.internal.util.ScalarSynchronousObservable;
import rx.internal.util.UtilityFunctions;
import rx.Observable;

public final class AssistedCurationInteractor extends LifecycleBase {

    /**
     * Passes the value through unchanged, so used with filter it lets only true readiness values
     * through, as updateMix does.
     */
    public static final Transform<Boolean, Boolean> BOOLEAN_IDENTITY = new Transform<Boolean, Boolean>() {
        @Override
        public final Boolean call(Boolean value) {
            return value;
        }
    };

    /** BOOLEAN_IDENTITY under the name the pages filter readiness with. */
    public static final Transform<Boolean, Boolean> IS_READY = BOOLEAN_IDENTITY;

    /**
     * Every section in display order, including the recommended section while updateSections hides
     * it; the visible subset goes to sectionsSubject. Ids are unique here because addSection skips
     * a section whose id is already present.
     */
    public final List<CurationSectionView> sections = new ArrayList<>();
    /** Identifies this curation session in the logs. */
    public final String sessionId = java.util.UUID.randomUUID().toString();
    /**
     * Becomes true once all of onResume's loading jobs finish (loadAction) or when restored as
     * true; onResume skips loading while it is true.
     */
    public final ValueSubject<Boolean> readySubject = ValueSubject.create(false, true);
    /** Readiness, as the pages observe it. */
    public final Observable<Boolean> mixObservable = readySubject;
    /**
     * Visible sections as last published by updateSections; CreateDataFunction loads section data
     * for each emission.
     */
    final ValueSubject<List<CurationSectionView>> sectionsSubject = ValueSubject.create(null, false);
    /**
     * Mix name plus the flag this class saves as is-suggested-name and reads back as enabled: true
     * while the name is suggested (initial or generated), false once the user or the backend has
     * set it. Starts as an empty suggested name.
     */
    final ValueSubject<TrimmedStringValue> nameSubject =
            ValueSubject.create(TrimmedStringValue.of("", true), true);
    /**
     * URI of the saved mix; when empty or null, onResume generates a name and updateMix creates
     * the mix and stores its URI here.
     */
    public String mixUri;
    /**
     * Immutable snapshot of the added tracks in insertion order, republished by publishTracks on
     * every change.
     */
    final ValueSubject<List<AssistedCurationTrack>> tracksSubject =
            ValueSubject.create(ImmutableList.of(), true);
    /**
     * Added tracks keyed by track URI; the linked map keeps insertion order, which is the order
     * published, saved to the bundle and sent when saving the mix.
     */
    final Map<String, AssistedCurationTrack> tracksById = Maps.newLinkedHashMap();
    final MixLoader mixLoader;
    final RecommendedTracksModel recsState;
    final AssistedCurationTrackLoader sectionFactory;
    final CurationFlags featureFlags;
    final CurationDependencies2 generateLoader;
    final CurationDependencies sectionDependencies;
    final GenreClusterCache trackStore;
    final GenreSeedsSource playlistsLoader;
    final RecommendedSection seedSection;
    private final RxResolver resolver;
    private final RecsLoader recsLoader;
    private final ObjectMapper mapper;
    private final String sectionId;
    private final ArtistSectionDeps sectionProviders;
    /**
     * Runs once, on the last emission of the merged onResume jobs: marks the mix ready, which lets
     * a pending updateMix proceed, and sets the recommendations model's loading flag.
     */
    private final Receiver<Void> loadAction = new Receiver<Void>() {
        @Override
        public final void call(Void ignored) {
            readySubject.onNext(true);
            recsState.isLoading.onNext(true);
        }
    };
    /**
     * The onResume load, cancelled by onPause; it starts empty so an onPause before any onResume
     * does nothing.
     */
    private rx.Subscription subscription = rx.subscriptions.Subscriptions.empty();

    public AssistedCurationInteractor(String mixUri,
                               String mixTitle,
                               Boolean suggestedName,
                               String sectionUri,
                               CellTracker lifecycleTracker,
                               RxResolver resolver,
                               ObjectMapper mapper,
                               AssistedCurationTrackLoader sectionFactory,
                               CurationDependencies2 generateLoader,
                               GenresLoader tracksLoadder,
                               CurationDependencies sectionDependencies,
                               ArtistSectionDeps entityResolver,
                               CurationFlags featureFlags) {
        ValueSubject.create(null, false);
        this.mixUri = mixUri;
        // A non-empty title replaces the empty initial name, and a null suggestedName counts as
        // suggested; an empty title leaves the empty suggested name for onResume to replace when
        // it generates one.
        if (!TextUtils.isEmpty(mixTitle)) {
            boolean isSuggested = true;
            if (suggestedName != null) {
                isSuggested = suggestedName;
            }

            nameSubject.onNext(TrimmedStringValue.of(mixTitle, isSuggested));
        }
        sectionId = sectionUri;
        this.resolver = resolver;
        this.mapper = mapper;
        this.sectionFactory = sectionFactory;
        this.generateLoader = generateLoader;
        this.sectionDependencies = sectionDependencies;
        sectionProviders = entityResolver;
        this.featureFlags = featureFlags;
        // This one recommendations loader is shared by the recommended section, the
        // recommendations model and every FromTrackSection created later.
        recsLoader = new RecsLoader(resolver, mapper);
        mixLoader = new MixLoader(resolver, mapper);
        playlistsLoader = new AssistedCurationPlaylistsLoader(mapper);
        seedSection = new RecommendedSection(recsLoader);
        recsState = new RecommendedTracksModel(recsLoader, featureFlags);
        trackStore = new GenreClusterCache(tracksLoadder);
        lifecycleTracker.register(this);
        Logger.debug("AssistedCurationInteractor created mMixUri=%s", new Object[]{mixUri});
    }

    /**
     * Adds a section for a URI only when sectionForUri maps its type to one; otherwise nothing is
     * added.
     */
    private void addSectionForUri(String uri, String addAfterSectionId, boolean scrollTo) {
        TrackSection section = sectionForUri(uri);
        if (section != null) {
            addSection(section, addAfterSectionId, scrollTo);
        }
    }

    /**
     * Picks a section type from the URI's link type. Other types are logged and produce no
     * section (null).
     */
    private TrackSection sectionForUri(String uri) {
        TrackSection section = null;
        switch (LinkUri.parse(uri).type) {
        case PLAYLIST:
            section = new PlaylistSection(uri, sectionDependencies, sectionFactory);
            break;

        case ALBUM:
            section = new AlbumSectionTrackSource(uri, mapper, sectionFactory);
            break;

        case ARTIST:
            section = new ArtistSectionProvider(DaggerPreconditions.checkNotNull(sectionProviders.contextProvider.get(), 1), DaggerPreconditions.checkNotNull(sectionProviders.trackResolverProvider.get(), 2), DaggerPreconditions.checkNotNull(uri, 3));
            break;

        default:
            Logger.error("No section provider for uri %s", new Object[] {
                uri
            });
            break;
        }
        return section;
    }

    /**
     * Inserts a section unless one with the same id exists, first giving it the current added
     * tracks (and refreshing it while recommendations are enabled). Nothing is published here, so
     * callers run updateSections afterwards.
     */
    private void addSection(CurationSectionView section, String addAfterSectionId, boolean scrollTo) {
        boolean addedBeside = false;
        // A section with the same id is never added twice.
        for (CurationSectionView existing : sections) {
            if (existing.getSectionId().equals(section.getSectionId())) {
                return;
            }
        }
        if (PageFlags.isRecommendationsEnabled(featureFlags.flags)) {
            section.refresh();
        }
        section.setTracks(tracksById.values());

        // If addAfterSectionId names an existing section, the new one takes that section's index
        // and so sits just ahead of it: sections [A, B] with B given become [A, new, B]. Otherwise
        // scrollTo puts it at the front and no scrollTo at the end.
        if (!TextUtils.isEmpty(addAfterSectionId)) {
            int sectionCount = sections.size();
            for (int i = 0; i < sectionCount; i++) {
                if (sections.get(i).getSectionId().equals(addAfterSectionId)) {
                    sections.add(i, section);
                    addedBeside = true;
                    break;
                }
            }
        }
        if (!addedBeside) {
            if (scrollTo) {
                sections.add(0, section);
            } else {
                sections.add(section);
            }
        }
    }

    /**
     * Adds each track whose URI is not yet a key and publishes once if anything was added; the
     * result tells callers whether the track was new. Sections are not notified here.
     */
    private boolean addTracks(Collection<AssistedCurationTrack> tracks) {
        boolean newTracks = false;
        for (AssistedCurationTrack track : tracks) {
            if (!tracksById.containsKey(track.getUri())) {
                tracksById.put(track.getUri(), track);
                newTracks = true;
            }
        }
        if (newTracks) {
            publishTracks();
        }
        return newTracks;
    }

    /**
     * Derives new sections from a freshly added track. With full curation it asks, off the main
     * thread, for seed URIs based on this track and the custom name, then on the main thread adds
     * the first returned URI no TrackSection already shows; a search or album head also gets a
     * section for its own URI at once. In every case a FromTrackSection for the track goes to the
     * front.
     */
    private void addTrackFromSource(AssistedCurationTrack track, TrackSource source) {
        if (featureFlags.isFullCurationEnabled()) {
            List<AssistedCurationTrack> seedTrack = ImmutableList.of(track);
            final String sourceSectionId;
            // The anchor is the front section when the lookup starts, not when it returns; with no
            // sections there is no anchor, so the new section goes to the front.
            if (sections.isEmpty()) {
                sourceSectionId = null;
            } else {
                sourceSectionId = sections.get(0).getSectionId();
            }
            playlistsLoader.loadGenreSeeds(TrackConverter.toUris(seedTrack), getCustomName(), 4)
                    .subscribeOn(ServiceLocator.get(SchedulerProvider.class).getIoScheduler())
                    .observeOn(ServiceLocator.get(SchedulerProvider.class).getMainScheduler())
                    .subscribe(new Receiver<List<String>>() {

                @Override
                public final void call(List<String> uris) {
                    int added = 0;
                    for (String uri : uris) {
                        boolean alreadyExists = false;
                        for (CurationSectionView existing : sections) {
                            if (existing instanceof TrackSection) {
                                String existingUri = ((TrackSection) existing).getUri();
                                if (TextUtils.equals(existingUri, uri)) {
                                    alreadyExists = true;
                                    break;
                                }
                            }
                        }
                        if (!alreadyExists) {
                            addSectionForUri(uri, sourceSectionId, true);
                            added++;
                            // Stops at the first new section, so each lookup adds at most one.
                            if (added == 1) {
                                break;
                            }
                        }
                    }
                    // Runs even when every URI was already shown, republishing the visible list
                    // unchanged.
                    updateSections();
                }
            }, ErrorActions.debugLogAction("Failed looking up playlists from tracks"));
            if (source.type == TrackSource.Type.SEARCH_HEAD || source.type == TrackSource.Type.ALBUM_HEAD) {
                addSectionForUri(source.uri, null, true);
            }
        }
        // No updateSections here; addTrackListWithSource and onRestoreInstanceState publish after
        // calling this.
        addSection(new FromTrackSection(recsLoader, track), null, true);
    }

    /**
     * Returns the name only when it is not suggested, else null; onResume uses this to keep a
     * chosen name from being replaced by a generated one.
     */
    final String getCustomName() {
        TrimmedStringValue nameData = nameSubject.getValue();
        if (nameData != null && !nameData.enabled) {
            return nameData.value;
        }
        return null;
    }

    /**
     * Publishes a filtered copy of sections; the sections list itself is left unchanged.
     */
    final void updateSections() {
        List<CurationSectionView> visibleSections = Lists.newArrayListWithCapacity(sections.size());
        for (CurationSectionView section : sections) {
            // The recommended section is hidden once every added track has its own section.
            if (!PageFlags.isRecommendationsEnabled(featureFlags.flags) && section.getSectionId().equals("recommended-section")) {
                Collection<AssistedCurationTrack> tracks = tracksById.values();
                List<FromTrackSection> trackSections = new ArrayList<>();
                for (CurationSectionView other : sections) {
                    if (other instanceof FromTrackSection) {
                        trackSections.add((FromTrackSection) other);
                    }
                }
                boolean allCovered;
                // Fewer track sections than tracks cannot cover them all. With no added tracks the
                // check passes, so the recommended section is hidden then too. Example: tracks {a,
                // b} with FromTrackSections for a and b hide it; adding c without a section of its
                // own shows it again.
                if (trackSections.size() >= tracks.size()) {
                    allCovered = true;
                    for (AssistedCurationTrack track : tracks) {
                        boolean found = false;
                        for (FromTrackSection trackSection : trackSections) {
                            if (track.equals(trackSection.track)) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            allCovered = false;
                            break;
                        }
                    }
                } else {
                    allCovered = false;
                }
                if (allCovered) {
                    continue;
                }
            }
            visibleSections.add(section);
        }
        sectionsSubject.onNext(visibleSections);
    }

    /**
     * Publishes a snapshot so subscribers don't see later map changes, and keeps the
     * recommendations model's tracks in step with the added ones.
     */
    final void publishTracks() {
        ImmutableList<AssistedCurationTrack> tracks = ImmutableList.copyOf(tracksById.values());
        tracksSubject.onNext(tracks);
        recsState.setTracks(tracks);
    }

    /**
     * Returns null while the name is suggested, otherwise the name set by the user or the backend.
     */
    public final String getName() {
        TrimmedStringValue nameData = nameSubject.getValue();
        if (nameData.enabled) {
            return null;
        }
        return nameData.value;
    }

    public final void addTrack(AssistedCurationTrack track) {
        addTrackWithSource(track, TrackSource.DEFAULT);
    }

    public final void addTrackWithSource(AssistedCurationTrack track, TrackSource source) {
        addTrackListWithSource(ImmutableList.of(track), source);
    }

    /**
     * Takes the new mix name. Entering the current suggested name, spaces aside, changes nothing
     * and keeps it suggested; any other value is stored untrimmed as a chosen name, clears the
     * genre clusters, passes the name to their loader, filters every section and requeries
     * recommendations. Example: suggested "Mix" and input " Mix " is ignored; input "Mix 2" is
     * stored as chosen.
     */
    public final void setMixUri(String newUri) {
        String trimmed = newUri.trim();
        TrimmedStringValue nameData = nameSubject.getValue();
        if (trimmed.equals(nameData.value) && nameData.enabled) {
            return;
        }
        nameSubject.onNext(TrimmedStringValue.of(newUri, false));
        trackStore.clusters.clear();
        trackStore.loader.mixName = newUri;
        for (CurationSectionView section : sections) {
            section.setFilter(newUri);
        }
        recsState.setQuery(newUri);
    }

    public final void addTrackList(List<AssistedCurationTrack> tracks) {
        addTrackListWithSource(tracks, TrackSource.DEFAULT);
    }

    /**
     * Handles each track on its own: a URI already present is skipped entirely, while a new one is
     * published, passed to every section and, for a search, album or playlist head or a navigation
     * source, used to derive sections. The visible sections are republished once at the end, and
     * only if some track was new.
     */
    public final void addTrackListWithSource(List<AssistedCurationTrack> tracks, TrackSource source) {
        boolean isNew = false;
        for (AssistedCurationTrack track : tracks) {
            if (addTracks(ImmutableList.of(track))) {
                for (CurationSectionView section : sections) {
                    section.addTrack(track);
                }
                boolean isSeed = source.type == TrackSource.Type.SEARCH_HEAD
                        || source.type == TrackSource.Type.ALBUM_HEAD
                        || source.type == TrackSource.Type.PLAYLIST_HEAD;
                if (isSeed || source.type == TrackSource.Type.NAVIGATION) {
                    addTrackFromSource(track, source);
                }
                isNew = true;
            }
        }
        if (isNew) {
            updateSections();
        }
    }

    /**
     * Track URIs are taken now. The save waits for the first true readiness and the first
     * recommendations, then reads the name and mix URI at that moment; a null URI creates the mix,
     * whose URI is kept. The callback may be null.
     */
    public final void updateMix(final AnimationCallback callback) {
        final List<String> trackIds = new ArrayList();
        for (AssistedCurationTrack track : tracksById.values()) {
            trackIds.add(track.getUri());
        }
        // Each call subscribes separately and the subscription is not kept in the subscription
        // field, so onPause does not cancel a pending save.
        readySubject.filter(BOOLEAN_IDENTITY).take(1).flatMap(new Transform<Boolean, Observable<String>>() {
            @Override
            public final Observable<String> call(Boolean ready) {
                return recsState.observeTracks().take(1).switchMap(new Transform<List<AssistedCurationTrack>, Observable<String>>() {
                    @Override
                    public final Observable<String> call(List<AssistedCurationTrack> recTracks) {
                        List<String> uris = new ArrayList();
                        for (AssistedCurationTrack track : recTracks) {
                            uris.add(track.getUri());
                        }
                        // A null mixUri creates the mix (see onResume).
                        return mixLoader.saveMix(new MixLoader.MixRequest(nameSubject.getValue().value, trackIds, uris), mixUri);
                    }
                });
            }
        }).subscribe(new Receiver<String>() {
            @Override
            public final void call(String uri) {
                Logger.debug("Successfully updated mix with uri: %s", new Object[]{uri});
                mixUri = uri;
                if (callback != null) {
                    callback.onComplete();
                }
            }
        }, ErrorActions.debugLogAction("Failed to update mix"));
    }

    public final int getTrackCount() {
        return tracksById.size();
    }

    /**
     * Removes by URI; if the track was present, republishes tracks, drops the first
     * FromTrackSection whose track equals the item, tells the remaining sections and republishes
     * the visible list. An absent track changes nothing.
     */
    public final void removeTrack(AssistedCurationTrack item) {
        boolean changed = false;
        for (AssistedCurationTrack track : ImmutableList.of(item)) {
            if (tracksById.remove(track.getUri()) != null) {
                changed = true;
            }
        }
        if (changed) {
            publishTracks();
        }
        if (changed) {
            Iterator<CurationSectionView> iterator = sections.iterator();
            while (iterator.hasNext()) {
                CurationSectionView section = iterator.next();
                if (section instanceof FromTrackSection && item.equals(((FromTrackSection) section).track)) {
                    iterator.remove();
                    break;
                }
            }
            for (CurationSectionView section : sections) {
                section.removeTrack(item);
            }
            updateSections();
        }
    }

    /**
     * Removes tracks by URI and republishes tracks and visible sections; sections are not told of
     * the removal and their FromTrackSections stay in place.
     */
    public final void removeTrackUris(List<String> uris) {
        boolean changed = false;
        for (String uri : uris) {
            if (tracksById.remove(uri) != null) {
                changed = true;
            }
        }
        if (changed) {
            publishTracks();
        }
        if (changed) {
            updateSections();
        }
    }

    public final int getRecommendationCount() {
        // Counts a copy of the model's current recommendation list.
        return ImmutableList.copyOf(recsState.tracks).size();
    }

    /**
     * Cancels an unfinished onResume load; readiness then stays false, so the next onResume starts
     * loading again, and sections whose ids are already present are skipped by addSection.
     */
    @Override
    public final void onPause() {
        subscription.unsubscribe();
    }

    @Override
    public final void onRestoreInstanceState(Bundle savedInstanceState) {
        Logger.debug("AssistedCurationInteractor.onRestoreInstanceState() mMixUri=%s", new Object[]{mixUri});
        if (savedInstanceState == null) {
            return;
        }
        // Seed tracks are replayed from last to first and each goes to the front, so they end up
        // in saved order: saved [A, B] adds B then A, giving [A, B]. Through addTrackFromSource
        // each can also start a seed lookup.
        ArrayList<AssistedCurationTrack> searchTracks = savedInstanceState.getParcelableArrayList("from-search-seeds");
        if (searchTracks != null) {
            for (int i = searchTracks.size() - 1; i >= 0; i--) {
                addTrackFromSource(searchTracks.get(i), TrackSource.DEFAULT);
            }
        }
        ArrayList<String> sectionUris = savedInstanceState.getStringArrayList("uris-from-sections-based-on-uris");
        if (sectionUris != null) {
            // Walked from last to first, each section appended at the end of the list.
            for (int i2 = sectionUris.size() - 1; i2 >= 0; i2--) {
                addSectionForUri(sectionUris.get(i2), null, false);
            }
        }
        Bundle sectionStates = savedInstanceState.getBundle("section-states");
        Bundle sectionState;
        if (sectionStates != null) {
            // Only sections that exist at this point, those recreated above, get their saved state
            // back; sections added later by onResume start without it.
            for (CurationSectionView section : sections) {
                sectionState = sectionStates.getBundle(section.getSectionId());
                if (sectionState != null) {
                    section.saveState(sectionState);
                }
            }
        }
        ArrayList tracks = savedInstanceState.getParcelableArrayList("added-tracks");
        if (tracks != null) {
            // Added tracks go into the map and are published without notifying sections or
            // deriving new ones.
            addTracks(tracks);
        }
        String restoredName = savedInstanceState.getString("mix-name");
        if (restoredName != null) {
            // A missing flag counts as suggested.
            nameSubject.onNext(TrimmedStringValue.of(restoredName, savedInstanceState.getBoolean("is-suggested-name", true)));
        }
        // Keeps the current URI when none was saved.
        mixUri = savedInstanceState.getString("mix-uri", mixUri);
        // When restored as true, onResume skips loading and the restored tracks and sections are
        // used as they are.
        readySubject.onNext(savedInstanceState.getBoolean("mix-ready", false));
        updateSections();
    }

    @Override
    public final void onResume() {
        // Only while not ready: collects the loading jobs, merges them, and marks the mix ready
        // after the last emission.
        if (!readySubject.getValue().booleanValue()) {
            List<Observable<?>> jobs = new ArrayList();
            Observable<Void> restoreOrGenerate;
            // With no mix URI, the new mix is created when it is first saved (updateMix). Unless a
            // name was given, a generated one is published as suggested.
            if (TextUtils.isEmpty(mixUri)) {
                // Generates a name from the first emission of the user's playlists; a chosen name
                // set before it arrives is kept.
                restoreOrGenerate = generateLoader.settings.loadUserPlaylists().take(1).map(generateLoader.mixNameFunction()).map(new Transform<String, Void>() {
                    @Override
                    public final Void call(String name) {
                        Logger.debug("Generate mix name: %s", new Object[]{name});
                        if (getCustomName() == null) {
                            nameSubject.onNext(TrimmedStringValue.of(name, true));
                        }
                        return null;
                    }
                });
                jobs.add(restoreOrGenerate);
            } else {
                String uri = mixUri;
                MixLoader loader = mixLoader;
                // With a saved mix, fetches that playlist as JSON from the core-playlist endpoint
                // and parses it into the mix's name, seed tracks and recommendations.
                UriBuilder builder = new UriBuilder("sp://core-playlist/unstable/playlist/<playlist-uri>").playlistUri(uri);
                builder.format = UriBuilder.Format.JSON;
                Request request = new Request("GET", builder.build());
                restoreOrGenerate = loader.resolver.resolve(request).map((Transform) loader.playlistParser()).map(new Transform<GenreSeedsData, Void>() {
                    @Override
                    public final Void call(GenreSeedsData response) {
                        // Replaces the session with the saved mix: its name becomes the chosen
                        // name and the recommendation query and seed filter, its seed tracks
                        // replace the added tracks, and its recommendations fill the model's list.
                        Logger.debug("Got mix from backend %s", new Object[]{response.name});
                        nameSubject.onNext(TrimmedStringValue.of(response.name, false));
                        recsState.setQuery(response.name);
                        seedSection.setFilter(response.name);
                        // Clearing first drops any tracks added before the response arrived, so
                        // the map holds just the mix's seeds.
                        tracksById.clear();
                        for (Track2 track : response.seedTracks) {
                            AssistedCurationTrack converted = TrackConverter.fromTrack(track);
                            tracksById.put(converted.getUri(), converted);
                        }
                        RecommendedSection seeded = seedSection;
                        Collection<AssistedCurationTrack> seedTracks = tracksById.values();
                        // Each seed publishes only if the seed set actually grew.
                        for (AssistedCurationTrack seedTrack : seedTracks) {
                            seeded.addSeedTrack(seedTrack);
                        }
                        recsState.setTracks(tracksById.values());
                        publishTracks();
                        List<AssistedCurationTrack> recTracks = new ArrayList();
                        for (Track2 t : response.recommendedTracks) {
                            recTracks.add(TrackConverter.fromTrack(t));
                        }
                        RecommendedTracksModel recommendedTracksModel = recsState;
                        // The model's list is replaced in place rather than through one of its
                        // methods.
                        recommendedTracksModel.tracks.clear();
                        recommendedTracksModel.tracks.addAll(recTracks);
                        return null;
                    }
                });
                jobs.add(restoreOrGenerate);
            }
            // A section URI given at start has its tracks added with a navigation source, so each
            // new one also derives sections.
            if (!TextUtils.isEmpty(sectionId)) {
                final String str = sectionId;
                jobs.add(sectionFactory.loadTracks(ImmutableList.of(str), "added-from-intent-section-id").map(new Transform<List<AssistedCurationTrack>, Void>() {
                    @Override
                    public final Void call(List<AssistedCurationTrack> tracks) {
                        addTrackListWithSource(tracks, new TrackSource(TrackSource.Type.NAVIGATION, null));
                        return null;
                    }
                }));
            }
            // Initial sections come from five sources: the recommended section, seed-based
            // sections (full curation only), recently played, liked songs and two genre sections
            // (without full curation only), so exactly one of the seed-based and genre groups
            // contributes.
            Observable<CurationSectionView> seed = ScalarSynchronousObservable.create((CurationSectionView) seedSection);
            Observable<CurationSectionView> upNext = Observable.defer(new Producer<Observable<CurationSectionView>>() {
                @Override
                public final Observable<CurationSectionView> call() {
                    if (!featureFlags.isFullCurationEnabled()) {
                        return EmptyObservableHolder.instance();
                    }
                    // Deferred so the added tracks and custom name are read at subscription, not
                    // when onResume builds the job.
                    return playlistsLoader.loadGenreSeeds(TrackConverter.toUris(tracksById.values()), getCustomName(), 2).flatMap(new Transform<List<String>, Observable<CurationSectionView>>() {
                        @Override
                        public final Observable<CurationSectionView> call(List<String> uris) {
                            List<CurationSectionView> sections = new ArrayList();
                            // Each seed gets the section of its type (a playlist's or an artist's).
                            for (String uri : uris) {
                                TrackSection section = sectionForUri(uri);
                                if (section != null) {
                                    sections.add(section);
                                }
                            }
                            return Observable.from(sections);
                        }
                    });
                }
            });
            Observable<CurationSectionView> recents = ScalarSynchronousObservable.create((CurationSectionView) new RecentlyPlayedSection(resolver, sectionFactory));
            Observable<CurationSectionView> likes = ScalarSynchronousObservable.create((CurationSectionView) new LikedSongsSection(resolver, sectionFactory));
            Observable<CurationSectionView> genre = Observable.defer(new Producer<Observable<CurationSectionView>>() {
                @Override
                public final Observable<CurationSectionView> call() {
                    if (featureFlags.isFullCurationEnabled()) {
                        return EmptyObservableHolder.instance();
                    }
                    List<CurationSectionView> sections = new ArrayList();
                    // Two genre sections, with indices 0 and 1.
                    for (int i = 0; i < 2; i++) {
                        sections.add(new GenreSection(trackStore, i, sectionFactory));
                    }
                    return Observable.from(sections);
                }
            });
            // flatMap merges the sources, so the collected list follows emission order and an
            // asynchronous seed lookup can place its sections after the synchronous ones. Sections
            // are appended in that order, with duplicate ids skipped.
            jobs.add(Observable.from(new Observable[]{seed, upNext, recents, likes, genre}).flatMap((rx.functions.Func1) UtilityFunctions.identity()).toList().flatMap(new Transform<List<CurationSectionView>, Observable<Void>>() {
                @Override
                public final Observable<Void> call(List<CurationSectionView> initial) {
                    for (CurationSectionView section : initial) {
                        addSection(section, null, false);
                    }
                    updateSections();
                    return null;
                }
            }));
            // flatMap merges the jobs and last waits for all of them to complete, so loadAction
            // runs once at the end; an error in any job is only logged and readiness stays false.
            subscription = Observable.from(jobs).flatMap((rx.functions.Func1) UtilityFunctions.identity()).last().subscribe(loadAction, ErrorActions.debugLogAction("Failed to setup or load mix"));
        }
    }

    /**
     * Writes the keys onRestoreInstanceState reads: per-section state keyed by section id, the
     * URIs of TrackSections that have one, the tracks of FromTrackSections, the added tracks in
     * insertion order, the name and its flag, the mix URI and readiness.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Logger.debug("AssistedCurationInteractor.onSaveInstanceState() mMixUri=%s", new Object[]{mixUri});
        Bundle sectionStates = new Bundle();
        ArrayList<String> sectionUris = new ArrayList();
        ArrayList<AssistedCurationTrack> seedTracks = new ArrayList();
        for (CurationSectionView section : sections) {
            Bundle savedState = new Bundle();
            // Each section writes into its own fresh bundle.
            section.restoreState(savedState);
            sectionStates.putBundle(section.getSectionId(), savedState);
            if (section instanceof TrackSection) {
                String uri = ((TrackSection) section).getUri();
                if (!TextUtils.isEmpty(uri)) {
                    sectionUris.add(uri);
                }
            }
            if (section instanceof FromTrackSection) {
                seedTracks.add(((FromTrackSection) section).track);
            }
        }
        outState.putBundle("section-states", sectionStates);
        outState.putStringArrayList("uris-from-sections-based-on-uris", sectionUris);
        outState.putParcelableArrayList("from-search-seeds", seedTracks);
        outState.putParcelableArrayList("added-tracks", Lists.newArrayList(tracksById.values()));
        outState.putString("mix-name", nameSubject.getValue().value);
        outState.putBoolean("is-suggested-name", nameSubject.getValue().enabled);
        outState.putString("mix-uri", mixUri);
        outState.putBoolean("mix-ready", readySubject.getValue().booleanValue());
    }

    /** Sets the mix's name (see setMixUri, which sets the name). */
    public final void setMixName(String name) {
        setMixUri(name);
    }

    /**
     * trackCount and getAddedCount both return the number of added tracks.
     */
    public final int trackCount() {
        return getTrackCount();
    }

    public final int getAddedCount() {
        return getTrackCount();
    }

    public final int getSuggestionCount() {
        return getRecommendationCount();
    }
}
