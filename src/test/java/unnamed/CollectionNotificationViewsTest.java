/*
 * Plays a track that the collection lacks through the core's player endpoint, then builds and
 * inflates the notification views for the player state the core reports. render reads that state,
 * picks the notification type for it, requires the collection variant and applies its remote views
 * into a fresh parent. The test calls it again after each change so the layout reflects the latest
 * state. saved asks the collection's contains endpoint about one uri. An unsaved track must show
 * the add button and hide the remove button, and a saved track the reverse.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The regular player notification's layout through the app's own code: for a track playing outside
 * a radio station the notification shows the track and the add (or remove) collection button as
 * the player reports the track's collection state.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionNotificationViewsTest {
    private Application app;
    private NativeRouter core;
    private RxResolver resolver;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        NativeRouter.reset();
        core = NativeRouter.getInstance(app);
        resolver = new RxResolver(core);
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    private View render() {
        PlayerState state = new RxPlayerState(resolver).fetchPlayerState().toBlocking().first();
        // forState chooses the notification type from the playback state, and the assertion
        // requires the collection variant for a track played outside a radio station.
        BaseNotificationViews views = BaseNotificationViews.forState(app, PlaybackState.forPlayer(state, null), Flags.EMPTY);
        assertTrue(views instanceof CollectionNotificationViews);
        return views.build().apply(app, new FrameLayout(app));
    }

    private boolean saved(String uri) throws Exception {
        // The request names a single uri, so "found" holds one boolean and get(0) reads it.
        byte[] body = ("{\"items\":[\"" + uri + "\"]}").getBytes();
        return JsonParcels.mapper().readTree(resolver.resolve(new Request(Request.POST, "sp://core-collection/unstable/@/contains", null, body))
                .toBlocking().first().getBody()).path("found").get(0).asBoolean();
    }

    @Test
    public void showsTheTrackAndTheCollectionButtonForItsState() throws Exception {
        String track = null;
        // Takes the first catalogue track that the collection lacks, so the first render starts
        // from the unsaved state.
        for (String uri : core.catalogue().uris("track")) {
            if (!saved(uri)) {
                track = uri;
                break;
            }
        }
        String body = "{\"context\":{\"uri\":\"" + track + "\"},\"play_options\":{}}";
        // The track uri itself serves as the play context, and single() waits for the one response
        // before rendering.
        resolver.resolve(new Request(Request.POST, "sp://player/v2/main/play", null, body.getBytes())).toBlocking().single();

        View view = render();
        assertEquals(core.catalogue().name(track), ((TextView) view.findViewById(R.id.player_notification_text_primary)).getText().toString());
        assertEquals(View.VISIBLE, view.findViewById(R.id.player_collection_add).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.player_collection_remove).getVisibility());

        // After the collection add, the next render must swap the buttons: add becomes GONE and
        // remove becomes VISIBLE.
        resolver.resolve(new Request(Request.POST, "sp://core-collection/unstable/@/add", null, ("{\"items\":[\"" + track + "\"]}").getBytes()))
                .toBlocking().first();
        view = render();
        assertEquals(View.GONE, view.findViewById(R.id.player_collection_add).getVisibility());
        assertEquals(View.VISIBLE, view.findViewById(R.id.player_collection_remove).getVisibility());
    }
}
