/*
 * Wires the collection button presenter to the player and collection endpoints of a reset native
 * router. setUp registers a resolver over the router, and play starts a context on the player.
 * startPresenter builds the track stream, the subscriber, the actions and the presenter, and only
 * then starts every lifecycle listener the subscriber registered, idling the looper afterwards.
 * RecordingButton keeps the last values the presenter set. saved asks the core directly whether a
 * uri is in the collection, so each assertion can compare the button with the core's own answer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.music.libs.viewuri.ViewUri;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import rx.Observable;
import rx.functions.Func1;

/**
 * The now-playing page's add-to-collection button through the app's own code: the presenter follows
 * the playing track's collection state from the player and adds or removes the track in the core's
 * collection on a click.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionButtonTest {
    /** The button as the presenter drives it. */
    static final class RecordingButton implements CollectionButtonView {
        /**
         * Both fields start false and hold only the last value the presenter passed in.
         */
        boolean enabled;
        boolean inCollection;

        @Override
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        @Override
        public void setInCollection(boolean inCollection) {
            this.inCollection = inCollection;
        }
    }

    private Application app;
    private NativeRouter core;
    private RxResolver resolver;
    /**
     * Collects the listeners passed to CellTracker.register, so startPresenter can start them once
     * the presenter exists.
     */
    private final List<LifecycleBase> lifecycle = new ArrayList<LifecycleBase>();
    private final RecordingButton button = new RecordingButton();
    private CollectionButtonPresenter presenter;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        NativeRouter.reset();
        core = NativeRouter.getInstance(app);
        resolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, resolver);
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    private void play(String contextUri) {
        // The context uri is inserted into the JSON as is; play options stay empty.
        String body = "{\"context\":{\"uri\":\"" + contextUri + "\"},\"play_options\":{}}";
        // Blocking for the single response makes sure the player has the context before the
        // presenter subscribes.
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
    }

    private void startPresenter() {
        // Each player state is mapped to its track, and null tracks (nothing playing) are dropped,
        // so the subscriber sees only real tracks.
        Observable<PlayerTrack> tracks = new RxPlayerState(resolver).getPlayerState().map(new Func1<PlayerState, PlayerTrack>() {
            @Override
            public PlayerTrack call(PlayerState state) {
                return state.track();
            }
        }).filter(new Func1<PlayerTrack, Boolean>() {
            @Override
            public Boolean call(PlayerTrack track) {
                return track != null;
            }
        });
        PlayerTrackSubscriber trackSubscriber = new PlayerTrackSubscriber(tracks, new CellTracker() {
            @Override
            public void register(LifecycleBase listener) {
                lifecycle.add(listener);
            }
        });
        // The view uri is the scheme followed by "now-playing", and no flags are set.
        CollectionActions actions = new CollectionActions(app, ViewUri.create(ViewUri.SCHEME + "now-playing"), Flags.EMPTY);
        presenter = new CollectionButtonPresenter(trackSubscriber, actions, button,
                new NpvEventLogger(new EventLogger3(), () -> null, "now-playing", "context"));
        for (LifecycleBase listener : lifecycle) {
            listener.onStart();
        }
        ShadowLooper.idleMainLooper();
    }

    private boolean saved(String uri) throws Exception {
        byte[] body = ("{\"items\":[\"" + uri + "\"]}").getBytes();
        // Posts {"items":["<uri>"]} to the contains endpoint and reads found[0]; an answer of
        // {"found":[true]} gives true.
        return JsonParcels.mapper().readTree(resolver.resolve(new Request(Request.POST, "sp://core-collection/unstable/@/contains", null, body))
                .toBlocking().first().getBody()).path("found").get(0).asBoolean();
    }

    @Test
    public void clickAddsThePlayingTrackAndAgainRemovesIt() throws Exception {
        // Uses the first catalogue track the core does not yet hold, so the first click must add
        // it and the second must remove it.
        String track = null;
        for (String uri : core.catalogue().uris("track")) {
            if (!saved(uri)) {
                track = uri;
                break;
            }
        }
        play(track);
        startPresenter();
        assertTrue(button.enabled);
        assertFalse(button.inCollection);

        // Idling after the click lets the add request and the resulting player state reach the
        // button before the asserts.
        presenter.onCollectionButtonClick();
        ShadowLooper.idleMainLooper();
        assertTrue(saved(track));
        assertTrue("the player's track now reports it saved", button.inCollection);

        presenter.onCollectionButtonClick();
        ShadowLooper.idleMainLooper();
        assertFalse(saved(track));
        assertFalse(button.inCollection);
    }

    @Test
    public void aTrackThatCannotBeAddedDisablesTheButtonAndAClickDoesNothing() throws Exception {
        // A uri that is not a track, emitted once by Observable.just; own keeps these listeners
        // apart from the lifecycle field used by startPresenter.
        PlayerTrack track = PlayerTrack.create("sp:unknown:thing", java.util.Collections.<String, String>emptyMap());
        final List<LifecycleBase> own = new ArrayList<LifecycleBase>();
        PlayerTrackSubscriber trackSubscriber = new PlayerTrackSubscriber(Observable.just(track), new CellTracker() {
            @Override
            public void register(LifecycleBase listener) {
                own.add(listener);
            }
        });
        CollectionButtonPresenter lone = new CollectionButtonPresenter(trackSubscriber,
                new CollectionActions(app, ViewUri.create(ViewUri.SCHEME + "now-playing"), Flags.EMPTY), button,
                new NpvEventLogger(new EventLogger3(), () -> null, "now-playing", "context"));
        for (LifecycleBase listener : own) {
            listener.onStart();
        }
        assertFalse(button.enabled);
        // The catalogue's track count is taken before the click and compared after, so the click
        // must not add the unknown uri as a track either.
        int before = core.catalogue().uris("track").size();
        lone.onCollectionButtonClick();
        ShadowLooper.idleMainLooper();
        assertFalse(saved("sp:unknown:thing"));
        assertEquals(before, core.catalogue().uris("track").size());
    }
}
