/*
 * Checks follow state across the app's follow code and a reset native router. setUp registers a
 * resolver, mounts the follow content provider under its authority, and picks from the catalogue
 * one artist the core reports as followed and one it does not, failing early if either is missing.
 * followJson reads the core's follow record for a uri, and isFollowedInCore and the followers
 * checks read fields from it, so each test compares the app's view with the core's own answer.
 * immediateIo, used by the tests that go through the schedulers, makes io work run on the calling
 * thread so results are in place without waiting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.database.Cursor;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.FollowProvider;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.spotlets.follow.RxFollowersCountResolver;
import com.spotify.mobile.android.spotlets.follow.RxFollowersCountResolver$Count;
import com.spotify.mobile.android.spotlets.follow.RxFollowersCountResolver$Counts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Follow state through the app's own code: the follow storage tells the core and takes its answer,
 * the followers counts and the "is followed" rows come from the core, and the combiners pair them
 * by uri.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionFollowTest {
    private Application app;
    private NativeRouter core;
    private RxResolver resolver;
    /**
     * The first artist the core reports as followed, kept unchanged after it is found.
     */
    private String followed;
    /**
     * The first artist the core reports as not followed.
     */
    private String notFollowed;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        NativeRouter.reset();
        core = NativeRouter.getInstance(app);
        resolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, resolver);
        // Mounting the provider lets content resolver queries for the follow authority reach it.
        Robolectric.setupContentProvider(FollowProvider.class, FollowUris.AUTHORITY);
        for (String artist : core.catalogue().uris("artist")) {
            if (isFollowedInCore(artist)) {
                followed = followed == null ? artist : followed;
            } else {
                notFollowed = notFollowed == null ? artist : notFollowed;
            }
        }
        assertNotNull(followed);
        assertNotNull(notFollowed);
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    /** The app's schedulers, with the io work done at once on the calling thread. */
    static final class ImmediateSchedulers extends SchedulerProvider {
        @Override
        public rx.Scheduler getIoScheduler() {
            return rx.schedulers.Schedulers.immediate();
        }
    }

    /**
     * The same immediate schedulers are registered under both Schedulers and SchedulerProvider, so
     * either lookup gets io work run on the calling thread; each factory call builds a new
     * instance.
     */
    private void immediateIo() {
        ServiceLocator.register(Schedulers.class, new ServiceFactory<Schedulers>() {
            @Override
            public Schedulers create() {
                return new ImmediateSchedulers();
            }
        });
        ServiceLocator.register(SchedulerProvider.class, new ServiceFactory<SchedulerProvider>() {
            @Override
            public SchedulerProvider create() {
                return new ImmediateSchedulers();
            }
        });
    }

    @Test
    public void followControllerBringsTheCoresFollowStateInLineWithTheRequest() {
        immediateIo();
        FollowController controller = new FollowController(app);
        // After the looper drains, the core must report the artist followed, and the storage from
        // the locator must hold the same followers count as the core.
        controller.setFollowing(notFollowed, true);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertTrue(isFollowedInCore(notFollowed));
        FollowStorage storage = ServiceLocator.get(FollowStorage.class);
        assertTrue(storage.getFollowState(notFollowed).following);
        assertEquals(followJson(notFollowed).path("followers").asInt(), storage.getFollowState(notFollowed).followersCount);

        // Asking for the state the entity is already in changes nothing in the core.
        int followers = followJson(followed).path("followers").asInt();
        controller.setFollowing(followed, true);
        assertTrue(isFollowedInCore(followed));
        assertEquals(followers, followJson(followed).path("followers").asInt());

        controller.setFollowing(notFollowed, false);
        assertFalse(isFollowedInCore(notFollowed));
        // Ends the controller at the end of the test.
        controller.onDestroy();
    }

    @Test
    public void followStateLoaderPairsCountsWithTheProvidersFlags() {
        immediateIo();
        // States are returned in the order of the uris, so index 0 is the followed artist and
        // index 1 the other.
        List<FollowState> states = new FollowStateLoader(app.getContentResolver()).loadFollowStates(Arrays.asList(followed, notFollowed))
                .toBlocking().first();
        assertEquals(2, states.size());
        assertTrue(states.get(0).following);
        assertFalse(states.get(1).following);
        assertEquals(followJson(followed).path("followers").asInt(), states.get(0).followersCount);
    }

    private JsonNode followJson(String uri) {
        try {
            // The uri is encoded with Uri.encode before being appended, so "a:b" becomes "a%3Ab"
            // and stays a single path segment.
            return JsonParcels.mapper().readTree(resolver.resolve(new Request(Request.GET, "sp://follow/v1/" + android.net.Uri.encode(uri)))
                    .toBlocking().first().getBody());
        } catch (java.io.IOException e) {
            // A parse failure is rethrown as an AssertionError, so callers need not declare
            // IOException.
            throw new AssertionError(e);
        }
    }

    private boolean isFollowedInCore(String uri) {
        return followJson(uri).path("following").asBoolean();
    }

    @Test
    public void followStorageFollowsThroughTheCoreAndKeepsItsAnswer() {
        FollowStorage storage = new FollowStorage();
        final List<FollowState> heard = new ArrayList<FollowState>();
        storage.addListener(new FollowStorage.Listener() {
            @Override
            public void onFollowStateChanged(FollowState state) {
                heard.add(state);
            }
        });
        int before = followJson(notFollowed).path("followers").asInt();
        // Seeds the storage with the core's current count and not-following; following must then
        // raise the count by one both in the storage and in the core, and the listener hears at
        // least the seed and the change.
        storage.updateState(new FollowState(notFollowed, before, 0, false));
        storage.setFollowing(notFollowed, true);
        assertTrue(isFollowedInCore(notFollowed));
        FollowState now = storage.getFollowState(notFollowed);
        assertTrue(now.following);
        assertEquals(before + 1, now.followersCount);
        assertEquals(before + 1, followJson(notFollowed).path("followers").asInt());
        assertTrue(heard.size() >= 2);

        // Unfollowing must bring the stored count back to its starting value.
        storage.setFollowing(notFollowed, false);
        assertFalse(isFollowedInCore(notFollowed));
        assertEquals(before, storage.getFollowState(notFollowed).followersCount);
    }

    @Test
    public void followersCountsComeInTheOrderAskedFor() {
        RxFollowersCountResolver counts = new RxFollowersCountResolver(resolver);
        // The uris are asked in the order notFollowed, followed, and the counts come back in that
        // order: index 0 carries notFollowed.
        RxFollowersCountResolver$Counts both = counts.resolveCounts(Arrays.asList(notFollowed, followed)).toBlocking().first();
        assertEquals(2, both.counts.length);
        assertEquals(notFollowed, both.counts[0].getUri());
        assertEquals(followJson(followed).path("followers").asInt(), both.counts[1].getFollowersCount());
        // For the catalogue's user uri, the router reports a following count of one.
        RxFollowersCountResolver$Count user = counts.resolveCount(core.catalogue().userUri()).toBlocking().first();
        assertEquals(1, user.getFollowingCount());
    }

    @Test
    public void theFollowProviderAnswersWhetherTheUserFollows() {
        Cursor yes = app.getContentResolver().query(FollowUris.forUser(followed), new String[] {FollowUris.IS_FOLLOWED}, null, null, null);
        assertTrue(yes.moveToFirst());
        assertTrue(CursorUtils.getBoolean(yes, 0));
        yes.close();
        Cursor no = app.getContentResolver().query(FollowUris.forUser(notFollowed), new String[] {FollowUris.IS_FOLLOWED}, null, null, null);
        assertTrue(no.moveToFirst());
        assertEquals(0, no.getInt(0));
        no.close();
    }

    @Test
    public void theCombinerPairsCountsAndFlagsByUriAndRejectsMismatches() {
        List<String> uris = Arrays.asList(followed, notFollowed);
        // Hand-built counts: the second argument is the followers count, 10 for followed and 20
        // for notFollowed.
        RxFollowersCountResolver$Counts counts = new RxFollowersCountResolver$Counts(new RxFollowersCountResolver$Count[] {
                new RxFollowersCountResolver$Count(followed, 10, 1), new RxFollowersCountResolver$Count(notFollowed, 20, 2)});
        List<Boolean> flags = new BooleanListCombiner().call(true, false);
        @SuppressWarnings("unchecked")
        List<FollowState> states = (List<FollowState>) new FollowStateCombiner(uris).call(counts, flags);
        assertEquals(followed, states.get(0).id);
        assertTrue(states.get(0).following);
        assertEquals(20, states.get(1).followersCount);
        assertFalse(states.get(1).following);
        try {
            // One flag for two uris must be rejected with IllegalArgumentException.
            new FollowStateCombiner(uris).call(counts, Arrays.asList(true));
            fail("a flag per uri is required");
        } catch (IllegalArgumentException expected) {
            // expected
        }
    }

    @Test
    public void aSingleLoadMustYieldExactlyOneState() {
        FollowState one = new FollowState(followed, 1, 0, true);
        // With exactly one state the mapper returns an Observable that emits that state; two
        // states must be rejected with IllegalArgumentException.
        Object single = new FollowStateSingleMapper().call(Arrays.asList(one));
        assertEquals(one, ((rx.Observable<?>) single).toBlocking().first());
        try {
            new FollowStateSingleMapper().call(Arrays.asList(one, one));
            fail("two states for one uri");
        } catch (IllegalArgumentException expected) {
            // expected
        }
    }
}
