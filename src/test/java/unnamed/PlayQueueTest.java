/*
 * Exercises the player's queue against a reset native router. setUp plays the catalogue's first
 * album as the context, so context tracks follow any queued ones. One test queues two tracks
 * through the queue manager and shows the fetched queue in the list view. It then moves and
 * removes tracks by uid with raw posts to the core's queue endpoints and checks the status codes.
 * The other test wraps the manager in QueueAdder with feature flags that turn queueing on or off,
 * then checks the callback, the queue and the feature error broadcast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.player.v2.PlayerQueue;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.cosmos.player.v2.queue.PlayerQueueUtil;
import com.spotify.mobile.android.cosmos.player.v2.queue.RxQueueManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/** The play queue: tracks added through the queue manager, shown by the queue list, removed and moved. */
@RunWith(RobolectricTestRunner.class)
public class PlayQueueTest {
    private NativeRouter core;
    private RxResolver resolver;
    /**
     * Uses the same resolver and a mapper from ObjectMapperFactory, so queue calls reach the core
     * that is reset for each test.
     */
    private RxQueueManager queueManager;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new RxResolver(core);
        queueManager = new RxQueueManager(resolver, null, new ObjectMapperFactory().get(), new PlayerQueueUtil());
        String album = core.catalogue().uris("album").get(0);
        // A play body with the album as context and empty play options; single() makes setup fail
        // unless the core answers with exactly one response.
        String body = "{\"context\":{\"uri\":\"" + album + "\"},\"play_options\":{}}";
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();
    }

    @After
    public void tearDown() {
        // Resets again after each test so the playing context does not carry into other test
        // classes.
        NativeRouter.reset();
    }

    private Response post(String path, String body) {
        return resolver.resolve(new Request(Request.POST, "sp://player/v2/main" + path, null, body.getBytes())).toBlocking().single();
    }

    @Test
    public void queuedTracksAreListedFirstAndCanBeRemovedAndMoved() {
        List<String> tracks = core.catalogue().uris("track");
        // Takes the last two catalogue tracks as a and b.
        String a = tracks.get(tracks.size() - 1);
        String b = tracks.get(tracks.size() - 2);
        Response added = queueManager.addTracksToQueue(Arrays.asList(PlayerTrack.create(a), PlayerTrack.create(b))).toBlocking().single();
        assertEquals(200, added.getStatus());

        PlayQueueListView list = new PlayQueueListView();
        PlayerQueue queue = queueManager.fetchQueue().toBlocking().first();
        list.show(queue);
        List<QueueItem> items = list.getItems();
        // Queued tracks come first, in the order added, and can be removed and reordered; the
        // third item comes from the context and cannot be removed.
        assertEquals(a, items.get(0).track.uri());
        assertEquals(b, items.get(1).track.uri());
        assertTrue(items.get(0).canRemove);
        assertTrue(items.get(0).canReorder);
        QueueItem fromContext = items.get(2);
        assertFalse(fromContext.canRemove);

        // Move b before a, then remove a.
        assertEquals(200, post("/queue/move", "{\"uid\":\"" + items.get(1).track.uid() + "\",\"to\":0}").getStatus());
        // After b is moved to index 0, the fetched queue lists b first.
        list.show(queueManager.fetchQueue().toBlocking().first());
        assertEquals(b, list.getItems().get(0).track.uri());
        // Removes a by the uid from the first listing; b stays first and a is no longer second.
        assertEquals(200, post("/queue/remove", "{\"uids\":[\"" + items.get(0).track.uid() + "\"]}").getStatus());
        list.show(queueManager.fetchQueue().toBlocking().first());
        assertEquals(b, list.getItems().get(0).track.uri());
        assertFalse(a.equals(list.getItems().get(1).track.uri()));

        // Removing or moving a track that is not queued is refused.
        assertEquals(404, post("/queue/remove", "{\"uids\":[\"no-such-uid\"]}").getStatus());
        // Both remove and move answer 404 for an unknown uid.
        assertEquals(404, post("/queue/move", "{\"uid\":\"no-such-uid\",\"to\":0}").getStatus());
    }

    /**
     * Builds FeatureFlags whose flags hold only "queue", set to the given value; getFlag looks up
     * the given key in that map.
     */
    private static FeatureFlags flags(final boolean queueEnabled) {
        final Flags flags = Flags.of(java.util.Collections.singletonMap("queue", queueEnabled));
        return new FeatureFlags() {
            @Override
            public rx.Observable<Flags> getFlags() {
                return rx.Observable.just(flags);
            }

            @Override
            public <T extends java.io.Serializable> rx.Observable<T> getFlag(FlagKey<T> flagKey) {
                return rx.Observable.just(flags.get(flagKey));
            }
        };
    }

    @Test
    public void theQueueAdderQueuesWhenQueueingIsOnAndReportsAFeatureErrorOtherwise() {
        List<String> tracks = core.catalogue().uris("track");
        String track = tracks.get(tracks.size() - 1);
        android.content.Context context = RuntimeEnvironment.getApplication();
        final boolean[] played = new boolean[1];
        QueueAdder adder = new QueueAdder(queueManager, null, new ToastNotifier(new ToastPresenter(context)),
                new FeatureErrorBroadcaster(context), flags(true));
        // With queueing on, the callback runs and the track becomes the first of the queue's next
        // tracks.
        adder.addToQueue(queueManager.addTracksToQueue(Arrays.asList(PlayerTrack.create(track))), () -> played[0] = true);
        assertTrue(played[0]);
        assertEquals(track, queueManager.fetchQueue().toBlocking().first().nextTracks()[0].uri());

        QueueAdder refusing = new QueueAdder(queueManager, null, new ToastNotifier(new ToastPresenter(context)),
                new FeatureErrorBroadcaster(context), flags(false));
        played[0] = false;
        // With queueing off, the callback does not run and the last broadcast sent carries the
        // feature error action.
        refusing.addToQueue(queueManager.addTracksToQueue(Arrays.asList(PlayerTrack.create(track))), () -> played[0] = true);
        assertFalse(played[0]);
        List<android.content.Intent> broadcasts = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        assertEquals("com.spotify.mobile.android.service.broadcast.session.FEATURE_ERROR",
                broadcasts.get(broadcasts.size() - 1).getAction());
    }
}
