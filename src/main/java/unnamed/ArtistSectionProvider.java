/*
 * Supplies a curation section made of one artist's top tracks, loaded page by page through an Rx
 * chain. loadTracks waits until subscription, then fetches the artist record and the artist's top
 * tracks over HTTP, caching each in a field so later pages skip those requests. Each page walks
 * the cached top-track list from the shared trackIndex cursor, skips tracks already in the
 * playlist or already added, and resolves the chosen uris to full tracks through the track loader.
 * When the cursor reaches the end of the list, exhausted is set and hasMoreToLoad reports false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.Artist;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.AssistedCurationTrack;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.TopTracks;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.model.Track;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;
import rx.internal.util.ScalarSynchronousObservable;

public final class ArtistSectionProvider extends TrackSection
{
    /**
     * Built with FAIL_ON_IGNORED_PROPERTIES turned off, so JSON properties that the model classes
     * mark as ignored do not make parsing fail.
     */
    final ObjectMapper mapper;
    /**
     * Absent until the first artist request succeeds. Once set, later loadTracks calls reuse it
     * and getTitle returns its name.
     */
    Optional<Artist> artist;
    /**
     * Holds the artist URI given to the constructor. Its parsed id builds the request paths, and
     * the whole value is used for getUri and the section id.
     */
    final String artistId;
    final AssistedCurationTrackLoader trackResolver;
    /**
     * Set once the top-track cursor reaches the end of the list; nothing in this class clears it
     * again.
     */
    boolean exhausted;
    /**
     * Cached top-track response. It can be TopTracks.EMPTY when the lookup returned a non-2xx
     * status.
     */
    Optional<TopTracks> topTracks;
    final ApiRequester requester;
    /**
     * Cursor into the top-track list that is shared across pages. It only moves forward, so each
     * top track is considered at most once across all calls.
     */
    int trackIndex;

    public ArtistSectionProvider(Context context, AssistedCurationTrackLoader trackLoader, String artistUri)
    {
        artist = Optional.absent();
        topTracks = Optional.absent();
        artistId = artistUri;
        trackResolver = trackLoader;
        requester = ApiRequester.create(context, ApiRequesterDefaults.primary, ApiRequesterDefaults.secondary, ApiRequesterDefaults.tertiary);
        mapper = ServiceLocator.get(ObjectMapperFactory.class).newBuilder().configure(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES, false).build();
    }

    @Override
    public final String getUri()
    {
        return artistId;
    }

    @Override
    protected final Observable<List<AssistedCurationTrack>> loadTracks(final CurationRequest request, List<AssistedCurationTrack> currentTracks, final int limit, AssistedCurationTrack seedTrack)
    {
        // defer builds the chain per subscription, so the cache checks below read the fields'
        // values at subscribe time, not at the moment loadTracks was called.
        return Observable.defer(new Func0<Observable<Artist>>() {

            @Override
            public final Observable<Artist> call()
            {
                if (artist.isPresent())
                {
                    return ScalarSynchronousObservable.create(artist.get());
                } else
                {
                    // Observable.create makes one request per subscriber and emits from the
                    // callback. Every emission is guarded by isUnsubscribed, so a cancelled load
                    // receives no events.
                    return Observable.create(new Observable.OnSubscribe<Artist>() {

                        @Override
                        public final void call(final Subscriber<? super Artist> subscriber)
                        {
                            Map<String, String> map = Maps.newHashMap();
                            // For example, an artistId whose parsed id is abc gives the path
                            // /v1/artists/abc. The query-parameter map stays empty for this
                            // request.
                            String path = (new StringBuilder("/v1/artists/")).append(LinkUri.parse(artistId).getId()).toString();
                            requester.request(path, map, new StringCallback() {

                                @Override
                                public final void onFailure(Throwable throwable, String message)
                                {
                                    if (!subscriber.isUnsubscribed())
                                    {
                                        subscriber.onError(throwable);
                                    }
                                }

                                @Override
                                public final void onResult(int statusCode, String response)
                                {
                                    String body = response;
                                    // Only 2xx responses are parsed. Any other status becomes an
                                    // error that carries the code, and that error fails the whole
                                    // loadTracks chain.
                                    if (statusCode >= 200 && statusCode < 300)
                                    {
                                        try
                                        {
                                            Artist artist = mapper.readValue(body, Artist.class);
                                            if (!subscriber.isUnsubscribed())
                                            {
                                                subscriber.onNext(artist);
                                                subscriber.onCompleted();
                                            }
                                        }
                                        catch (IOException e)
                                        {
                                            Logger.error(e, "Failed parsing artist json", new Object[0]);
                                            if (!subscriber.isUnsubscribed())
                                            {
                                                subscriber.onError(e);
                                            }
                                        }
                                    } else
                                    if (!subscriber.isUnsubscribed())
                                    {
                                        subscriber.onError(new Throwable((new StringBuilder("Artist lookup failed with status code ")).append(statusCode).toString()));
                                    }
                                }
                            });
                        }
                    }).doOnNext(new Action1<Artist>() {

                        @Override
                        public final void call(Artist loadedArtist)
                        {
                            // Because caching happens in doOnNext, only a successful artist is
                            // stored; after an error, the next call requests the artist again.
                            artist = Optional.of(loadedArtist);
                        }
                    });
                }
            }
        }).flatMap(new Func1<Artist, Observable<TopTracks>>() {

            @Override
            public final Observable<TopTracks> call(Artist loadedArtist)
            {
                // The loaded artist only gates this step and its value is not used. The top tracks
                // come from the cache when they are present.
                if (topTracks.isPresent())
                {
                    return ScalarSynchronousObservable.create(topTracks.get());
                } else
                {
                    // first takes a single session-state emission and completes, so exactly one
                    // session value drives the top-tracks request.
                    return ServiceLocator.get(NavigationObservableHolder.class).sessionStates.first().flatMap(new Func1<SessionState, Observable<TopTracks>>() {

                        @Override
                        public final Observable<TopTracks> call(final SessionState sessionState)
                        {
                            return Observable.create(new Observable.OnSubscribe<TopTracks>() {

                                @Override
                                public final void call(final Subscriber<? super TopTracks> subscriber)
                                {
                                    Map<String, String> map = Maps.newHashMap();
                                    // The country parameter is sent only when the session has a
                                    // non-empty country code; otherwise the request has no query
                                    // parameters.
                                    if (!TextUtils.isEmpty(sessionState.countryCode()))
                                    {
                                        map.put("country", sessionState.countryCode());
                                    }
                                    // Example: parsed id abc gives the path
                                    // /v1/artists/abc/top-tracks.
                                    String path = (new StringBuilder("/v1/artists/")).append(LinkUri.parse(artistId).getId()).append("/top-tracks").toString();
                                    requester.request(path, map, new StringCallback() {

                                        @Override
                                        public final void onFailure(Throwable throwable, String message)
                                        {
                                            if (!subscriber.isUnsubscribed())
                                            {
                                                subscriber.onError(throwable);
                                            }
                                        }

                                        @Override
                                        public final void onResult(int statusCode, String response)
                                        {
                                            String body = response;
                                            if (statusCode >= 200 && statusCode < 300)
                                            {
                                                try
                                                {
                                                    TopTracks toptracks = mapper.readValue(body, TopTracks.class);
                                                    if (!subscriber.isUnsubscribed())
                                                    {
                                                        subscriber.onNext(toptracks);
                                                        subscriber.onCompleted();
                                                    }
                                                }
                                                catch (IOException e)
                                                {
                                                    Logger.error(e, "Failed parsing top-tracks json", new Object[0]);
                                                    if (!subscriber.isUnsubscribed())
                                                    {
                                                        subscriber.onError(e);
                                                    }
                                                }
                                            } else
                                            {
                                                // A failed lookup yields an empty result instead of an error
                                                Logger.warn("Top-tracks lookup failed with status code %d", new Object[] {
                                                    Integer.valueOf(statusCode)
                                                });
                                                // Unlike the artist request, this branch completes
                                                // normally, so the rest of the chain still runs on
                                                // the empty result.
                                                if (!subscriber.isUnsubscribed())
                                                {
                                                    subscriber.onNext(TopTracks.EMPTY);
                                                    subscriber.onCompleted();
                                                }
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }).doOnNext(new Action1<TopTracks>() {

                        @Override
                        public final void call(TopTracks toptracks)
                        {
                            // Caches the top tracks, including an EMPTY result from a failed
                            // status. Later pages therefore skip the session and HTTP steps and
                            // never retry the lookup.
                            topTracks = Optional.of(toptracks);
                        }
                    });
                }
            }
        }).map(new Func1<TopTracks, List<String>>() {

            // Takes up to limit uris of top tracks not yet in the request, continuing where the last call stopped
            @Override
            public final List<String> call(TopTracks toptracks)
            {
                List<String> uris = new ArrayList<>();
                List<Track> allTracks = toptracks.tracks();
                // Example: with ten top tracks, trackIndex 0 and limit 3, where track 1 is already
                // in the playlist, the loop takes tracks 0, 2 and 3 and stops with trackIndex at
                // 4. Skipped tracks still advance the cursor.
                for (; trackIndex < allTracks.size() && uris.size() < limit; trackIndex = trackIndex + 1)
                {
                    Track track = allTracks.get(trackIndex);
                    // Membership is checked against the request's playlist and added tracks, not
                    // against currentTracks.
                    if (!TrackConverter.containsUri(IterableUtil.concat(request.playlistTracks, request.addedTracks), track.uri()))
                    {
                        uris.add(track.uri());
                    }
                }

                // The cursor alone decides exhaustion, so the final page can still carry uris. A
                // limit of zero or less takes nothing and leaves the cursor where it was.
                if (trackIndex == allTracks.size())
                {
                    exhausted = true;
                }
                return uris;
            }
        }).flatMap(new Func1<List<String>, Observable<List<AssistedCurationTrack>>>() {

            @Override
            public final Observable<List<AssistedCurationTrack>> call(List<String> uris)
            {
                // An empty page skips the track loader and emits one empty immutable list, so
                // subscribers still receive a value.
                if (uris.isEmpty())
                {
                    return ScalarSynchronousObservable.<List<AssistedCurationTrack>>create(ImmutableList.<AssistedCurationTrack>of());
                } else
                {
                    // Resolved tracks are tagged with this section's id, which is artist-section-
                    // followed by the full artist URI.
                    return trackResolver.loadTracks(uris, getSectionId());
                }
            }
        });
    }

    @Override
    protected final boolean hasMoreToLoad()
    {
        // True until the top-track cursor has passed the last track.
        return !exhausted;
    }

    @Override
    protected final boolean allowsFill()
    {
        return false;
    }

    @Override
    protected final int getIconResId()
    {
        return 0;
    }

    @Override
    public final String getSectionId()
    {
        // Uses the full artist URI as given, not the parsed id used in request paths.
        return (new StringBuilder("artist-section-")).append(artistId).toString();
    }

    @Override
    public final String getTitle()
    {
        // Null until an artist request has succeeded, so a title read before the first load
        // finishes has no value.
        if (artist.isPresent())
        {
            return artist.get().name();
        } else
        {
            return null;
        }
    }

    @Override
    protected final int getTitleResId()
    {
        return 0;
    }

    @Override
    public final String getType()
    {
        return "artist-section";
    }
}
