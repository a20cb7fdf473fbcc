/*
 * Turns a backend playlist browse into a stream of presenter states and starts playback of each
 * playlist as it is delivered. Subscribing to states stores the emitter, records the player's
 * current context URI and calls refresh. refresh emits the loading state, builds the playlist
 * stream when none is live, then pushes one refresh signal through the repository. The stream zips
 * shuffled playlists one at a time with those signals. Each released playlist is emitted as a
 * loaded state on the main thread and played. Cancelling the states subscription clears the shared
 * emitter and unsubscribes the playlist stream.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.service.media.browser.loaders.browse.model.Playable;
import com.spotify.mobile.android.service.media.browser.loaders.browse.model.Playlist;

import java.util.Collections;
import java.util.List;

import rx.Emitter;
import rx.Observable;
import rx.Subscription;
import rx.Subscriber;
import rx.functions.Action1;
import rx.functions.Cancellable;
import rx.functions.Func1;
import rx.functions.Func2;

public class AudiopilotPresenter implements Lifecycle {
    /**
     * Created once; each new subscriber replaces the shared emitter field through the create
     * callback.
     */
    public final Observable<AudiopilotState> states;
    private final PlaylistRepository loader;
    public final PlayerApi player;
    /**
     * Holds the player's context URI from the moment states was subscribed, and keeps its old
     * value when the player had no state.
     */
    public String contextUri;
    /**
     * Null while nobody is subscribed; refresh checks it and does nothing in that case.
     */
    Emitter<AudiopilotState> emitter;
    public final ViewContext viewContext;
    /**
     * Live playlist stream subscription, reused by later refresh calls until it is unsubscribed.
     */
    private Subscription subscription;

    final class EmitterCancellation implements Cancellable {
        public final void cancel() throws Exception {
            AudiopilotPresenter.this.emitter = null;
            if (AudiopilotPresenter.this.subscription != null) {
                AudiopilotPresenter.this.subscription.unsubscribe();
            }
        }
    }

    final class PlaylistSubscriber extends Subscriber<Playlist> {
        @Override
        public final void onCompleted() {
        }

        @Override
        public final void onError(Throwable th) {
            // Reads the emitter into a local once, so a cancellation between the null check and
            // the call cannot null it.
            Emitter<AudiopilotState> current = AudiopilotPresenter.this.emitter;
            if (current != null) {
                current.onError(th);
            }
        }

        @Override
        public final void onNext(Playlist playlist) {
            // Emits the loaded state before starting playback of the playlist's URI, passing the
            // fixed arguments true and 30000L.
            AudiopilotPresenter.this.emitter.onNext(AudiopilotState.of(playlist));
            AudiopilotPresenter.this.player.play(((Playable) playlist).uri, true, 30000L);
        }
    }

    // Keeps the playlist and drops the paired refresh signal.
    static final class PlaylistSelector implements Func2<Playlist, Object, Playlist> {
        @Override
        public final Playlist call(Playlist playlist, Object obj) {
            return playlist;
        }
    }

    public AudiopilotPresenter(ViewContext viewContext2, PlaylistRepository playlistRepository, PlayerApi playerApi) {
        // All three dependencies are null-checked here, so a missing one fails at construction
        // rather than on first use.
        this.viewContext = Preconditions.checkNotNull(viewContext2);
        this.loader = Preconditions.checkNotNull(playlistRepository);
        this.player = Preconditions.checkNotNull(playerApi);
        // BUFFER mode queues states if the subscriber is slower than the playlist stream.
        this.states = Observable.create(new Action1<Emitter<AudiopilotState>>() {
            @Override
            public final void call(Emitter<AudiopilotState> emitter) {
                AudiopilotPresenter.this.emitter = emitter;
                emitter.setCancellation(new EmitterCancellation());
                // The player can report no state yet; contextUri is then left as it was.
                PlayerState state = AudiopilotPresenter.this.player.getState();
                if (state != null) {
                    AudiopilotPresenter.this.contextUri = state.contextUri();
                }
                AudiopilotPresenter.this.refresh();
            }
        }, Emitter.BackpressureMode.BUFFER);
    }

    /**
     * Emits the loading state, then creates the playlist stream only if none is live, and finally
     * pushes a new object into the repository's emitter, which exists once the zip has subscribed
     * to refreshes. Zip pairs the n-th playlist with the n-th refresh signal, so with a shuffled
     * list of three, the first call releases playlist one and the next call releases playlist two.
     * Later calls therefore step through the same loaded list without reloading it.
     */
    public final void refresh() {
        if (this.emitter != null) {
            // The view sees the loading placeholder first, so it is cleared before the next
            // playlist arrives.
            this.emitter.onNext(AudiopilotState.EMPTY);
            // Reusing a live stream means repeated calls advance through the loaded list instead
            // of starting another backend load.
            if (this.subscription == null || this.subscription.isUnsubscribed()) {
                final PlaylistRepository playlistRepository = this.loader;
                Observable playlistStream = Observable.zip(Observable.create(new Action1<Emitter<List<Playlist>>>() {
                    @Override
                    public final void call(final Emitter<List<Playlist>> emitter) {
                        BrowseRequest browseRequest = playlistRepository.dataSource;
                        PlaylistResponseHandler handler = new PlaylistResponseHandler(new PlaylistCallback() {
                            @Override
                            public final void onError(Throwable th) {
                                // Logs and forwards the error, which reaches
                                // PlaylistSubscriber.onError and from there the states subscriber.
                                Logger.error("Could not load from backend!", new Object[0]);
                                emitter.onError(th);
                            }

                            @Override
                            public final void onPlaylists(List<Playlist> list) {
                                // The repository keeps the list and shuffles it in place, so the
                                // emitted order is random on each load.
                                playlistRepository.playlists = list;
                                Collections.shuffle(playlistRepository.playlists);
                                emitter.onNext(playlistRepository.playlists);
                                emitter.onCompleted();
                            }
                        }, (byte) 0);
                        BrowseLoader.create(browseRequest.context, handler, browseRequest.params, browseRequest.clientId, browseRequest.flagsSource, browseRequest.path).load(0);
                    }
                }, Emitter.BackpressureMode.BUFFER).flatMap(new Func1<List<Playlist>, Observable<Playlist>>() {
                    @Override
                    public final Observable<Playlist> call(List<Playlist> list) {
                        // Flattens the list into single playlists, so zip can release them one per
                        // refresh signal.
                        return Observable.from(list);
                    }
                }).onBackpressureBuffer(), playlistRepository.refreshes, new PlaylistSelector())
                        .observeOn(ServiceLocator.get(SchedulerProvider.class).mainThread());
                // Stored so that cancellation can unsubscribe it and later refresh calls can see
                // that it is still live.
                this.subscription = ObservableSubscribe.subscribe(new PlaylistSubscriber(), playlistStream);
            }
            ((Emitter) this.loader.emitter).onNext(new Object());
        }
    }
}
