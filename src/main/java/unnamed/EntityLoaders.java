/*
 * Builds ModelLoader2 instances that fetch a single entity by the page context's URI and emit a
 * page context carrying it as model. Each loader pairs a RequestFactory, which turns an
 * EntityObserver into a concrete EntityRequest, with a shared pipeline: BatchLoader.load for that
 * one URI, a ten-second timeout, a lookup of the URI in the resulting map, and
 * PageContext.withModel. The episode loader also loads a track named in the page extras and copies
 * details of it into the extras. The loaders are static constants created when the class
 * initialises, and each load call assembles a new observable.
 */
package unnamed;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.playlist.model.Show;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;

public final class EntityLoaders {

    /**
     * The artist, track, album and show loaders share createLoader and differ only in the request
     * their factory creates.
     */
    public static final ModelLoader2<ArtistEntity> artistLoader = createLoader(new RequestFactory<ArtistEntity>() {
        @Override
        public final EntityRequest create(Context context, Resolver resolver, EntityObserver<ArtistEntity> entityLoadedObserver) {
            return new ArtistDecorateRequest(context, resolver, entityLoadedObserver);
        }
    });

    public static final ModelLoader2<Track2> trackLoader = createLoader(new RequestFactory<Track2>() {
        @Override
        public final EntityRequest create(Context context, Resolver resolver, EntityObserver<Track2> entityLoadedObserver) {
            return new TrackDecorateRequest(context, resolver, entityLoadedObserver);
        }
    });

    public static final ModelLoader2<PlaylistEntity> albumLoader = createLoader(new RequestFactory<PlaylistEntity>() {
        @Override
        public final EntityRequest create(Context context, Resolver resolver, EntityObserver<PlaylistEntity> entityLoadedObserver) {
            return new AlbumDecorateRequest(context, resolver, entityLoadedObserver);
        }
    });

    public static final ModelLoader2<Playlist2> playlistLoader = createLoader(new RequestFactory<Playlist2>() {
        @Override
        public final EntityRequest create(Context context, Resolver resolver, EntityObserver<Playlist2> entityLoadedObserver) {
            // Unlike the other factories, this one hands the request the process's main looper
            // instead of the Context.
            return new ContextResolveTask(context.getMainLooper(), resolver, entityLoadedObserver);
        }
    });

    public static final ModelLoader2<Show> showLoader = createLoader(new RequestFactory<Show>() {
        @Override
        public final EntityRequest create(Context context, Resolver resolver, EntityObserver<Show> entityLoadedObserver) {
            return new ShowDecorationLoader(context, resolver, entityLoadedObserver);
        }
    });

    /**
     * Uses createEpisodeLoader instead of createLoader so that a track named in the extras is
     * loaded and described too.
     */
    public static final ModelLoader2<ShowEntity> episodeLoader = createEpisodeLoader(new RequestFactory<ShowEntity>() {
        @Override
        public final EntityRequest create(Context context, Resolver resolver, EntityObserver<ShowEntity> entityLoadedObserver) {
            return new EpisodeDecorationLoader(context, resolver, entityLoadedObserver);
        }
    });

    /**
     * The returned loader calls the factory inside the mapping given to BatchLoader, passing the
     * context and resolver of the current load call, so one loader serves any context.
     */
    private static <T> ModelLoader2<T> createLoader(final RequestFactory<T> requestFactory) {
        return new ModelLoader2<T>() {

            @Override
            public final Observable<PageContext<T>> load(final Context context, final Resolver resolver, final PageContext<T> pageContext) {
                // The URI is read once so the same key both requests the entity and picks it out
                // of the returned map; if nothing arrives within ten seconds the observable fails
                // with a TimeoutException.
                final String entityUri = pageContext.getUri();
                return BatchLoader.load(new Mapping<EntityObserver<T>, EntityRequest>() {
                    @Override
                    public final EntityRequest call(EntityObserver<T> observer) {
                        return requestFactory.create(context, resolver, observer);
                    }
                }, entityUri).timeout(10L, TimeUnit.SECONDS).map(new Mapping<Map<String, T>, T>() {
                    @Override
                    public final T call(Map<String, T> entities) {
                        // A batch result without this URI yields null here, and null is passed on
                        // as the entity.
                        return entities.get(entityUri);
                    }
                }).map(new Mapping<T, PageContext<T>>() {
                    @Override
                    public final PageContext<T> call(T entity) {
                        return PageContext.withModel(pageContext, entity);
                    }
                });
            }
        };
    }

    /**
     * Loads the episode and, when the page extras name a track, also that track, whose collection
     * state, first artist and album are added to the page extras.
     */
    private static ModelLoader2<ShowEntity> createEpisodeLoader(final RequestFactory<ShowEntity> requestFactory) {
        return new ModelLoader2<ShowEntity>() {

            @Override
            public final Observable<PageContext<ShowEntity>> load(final Context context, final Resolver resolver, final PageContext<ShowEntity> pageContext) {
                // Track requests come from this local factory, which builds the same request type
                // as trackLoader; the parameter factory is used for the episode only.
                final RequestFactory<Track2> trackRequestFactory = new RequestFactory<Track2>() {
                    @Override
                    public final EntityRequest create(Context context, Resolver resolver, EntityObserver<Track2> entityLoadedObserver) {
                        return new TrackDecorateRequest(context, resolver, entityLoadedObserver);
                    }
                };
                final String showUri = pageContext.getUri();
                // When extras are null or lack a track_uri entry, trackUri stays null and the
                // track observable is never subscribed.
                String tempTrackUri = null;
                Map<String, String> extras = pageContext.extras;
                if (extras != null) {
                    tempTrackUri = extras.get("track_uri");
                }
                final String trackUri = tempTrackUri;
                final Observable<Track2> trackObservable = BatchLoader.load(new Mapping<EntityObserver<Track2>, EntityRequest>() {
                    @Override
                    public final EntityRequest call(EntityObserver<Track2> observer) {
                        return trackRequestFactory.create(context, resolver, observer);
                    }
                }, trackUri).timeout(10L, TimeUnit.SECONDS).map(new Mapping<Map<String, Track2>, Track2>() {
                    @Override
                    public final Track2 call(Map<String, Track2> tracks) {
                        // Looks up by the track URI, so a track absent from the batch result
                        // becomes null.
                        return tracks.get(trackUri);
                    }
                });
                // The episode is loaded first; the track observable is subscribed only in the
                // flatMap once the episode has been emitted, each with its own ten-second timeout.
                return BatchLoader.load(new Mapping<EntityObserver<ShowEntity>, EntityRequest>() {
                    @Override
                    public final EntityRequest call(EntityObserver<ShowEntity> observer) {
                        return requestFactory.create(context, resolver, observer);
                    }
                }, showUri).timeout(10L, TimeUnit.SECONDS).map(new Mapping<Map<String, ShowEntity>, ShowEntity>() {
                    @Override
                    public final ShowEntity call(Map<String, ShowEntity> shows) {
                        return shows.get(showUri);
                    }
                }).flatMap(new Mapping<ShowEntity, Observable<ValuePair<ShowEntity, Track2>>>() {
                    @Override
                    public final Observable<ValuePair<ShowEntity, Track2>> call(final ShowEntity show) {
                        // With no track URI the episode is paired with null in a single-item
                        // observable, so the final map sees one pair type in both cases.
                        if (trackUri == null) {
                            return (Observable) ScalarSynchronousObservable.create(ValuePair.create(show, null));
                        }
                        // Each emitted track is paired with the same episode; an error or timeout
                        // on the track load fails the whole result.
                        return trackObservable.map(new Mapping<Track2, ValuePair<ShowEntity, Track2>>() {
                            @Override
                            public final ValuePair<ShowEntity, Track2> call(Track2 track) {
                                return ValuePair.create(show, track);
                            }
                        });
                    }
                }).map(new Mapping<ValuePair<ShowEntity, Track2>, PageContext<ShowEntity>>() {
                    @Override
                    public final PageContext<ShowEntity> call(ValuePair<ShowEntity, Track2> pair) {
                        // The branch follows trackUri, not the track: if the lookup gave null, the
                        // original extras are kept unchanged.
                        if (trackUri != null) {
                            PageContext<ShowEntity> decoratedContext;
                            Track2 track = pair.second;
                            if (track == null) {
                                decoratedContext = pageContext;
                            } else {
                                // The new extras hold the audio_track_* entries first, then all
                                // old extras, which cannot be null here because trackUri came from
                                // them. Guava's builder rejects null values, and duplicate keys on
                                // build, so a null name or URI, or old extras already holding one
                                // of these keys, makes this throw.
                                ImmutableMap.Builder builder = ImmutableMap.builder();
                                Map hashMap = new HashMap(pageContext.extras);
                                // Stored as the string "true" or "false", since extras hold
                                // strings.
                                builder.put("audio_track_uri_in_collection", String.valueOf(track.inCollection()));
                                List<ArtistEntity> artists = track.getArtists();
                                // Only the first artist is recorded; a null or empty artist list
                                // adds neither artist key.
                                if (!(artists == null || artists.isEmpty())) {
                                    builder.put("audio_track_artist_name", artists.get(0).getName());
                                    builder.put("audio_track_artist_uri", artists.get(0).getUri());
                                }
                                PlaylistEntity album = track.getAlbum();
                                if (album != null) {
                                    builder.put("audio_track_album_name", album.getName());
                                    builder.put("audio_track_album_uri", album.getUri());
                                }
                                builder.putAll(hashMap);
                                // A new context keeps the page, URI, logging params and current
                                // model with the merged extras; withModel below then sets the
                                // episode as its model.
                                decoratedContext = PageContext.of(pageContext.page, pageContext.getUri(), pageContext.getLoggingParams(), pageContext.model, builder.build());
                            }
                            return PageContext.withModel(decoratedContext, pair.first);
                        }
                        return PageContext.withModel(pageContext, pair.first);
                    }
                });
            }
        };
    }
}
