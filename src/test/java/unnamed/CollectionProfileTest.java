/*
 * Binds the app's services and starts the main activity, then builds screens through its injection
 * graph rather than by hand. The first test injects a profile fragment for the catalogue's user,
 * attaches it and waits until it shows a profile, then compares the name and following count with
 * the core's answer for the same uri. The second attaches a host fragment with a username
 * argument, takes the taste profile's members from the activity component and starts the
 * presenter. It waits for the core's top artists to show, then toggles a like through the context
 * menu. Every wait polls up to 40 rounds of idling the looper and sleeping 50 ms.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.music.MainActivity;
import com.spotify.music.spotlets.nft.gravity.profile.NftTasteProfileView;
import com.spotify.music.spotlets.nft.gravity.profile.model.ProfileTaste;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The profile screen as the main activity's fragment injector builds its graph (ProfileBuilder,
 * ProfileFactory): it loads the user its link names from the core. The taste profile as the
 * activity component's taste profile graph builds it: the user's top artists, liked from their menu.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionProfileTest {
    private NativeRouter core;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    @Test
    public void profileInjectedByTheActivityShowsTheUserAndTheirFollowingCount() throws Exception {
        AppHost.bindAppServices();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse(MainActivity.START_URI));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ProfileFragment profile = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString(ScreenFragment.ARG_URI, core.catalogue().userUri());
        profile.setArguments(args);
        // Injection runs before the fragment is attached, so the non-null checks show that source
        // and options came from the activity's injector.
        activity.supportFragmentInjector().inject(profile);
        assertNotNull("injected through the activity's fragment injector", profile.source);
        assertNotNull(profile.options);
        // commitNow attaches the fragment synchronously, so its lifecycle has run before the
        // polling starts.
        activity.getSupportFragmentManager().beginTransaction().add(profile, "profile").commitNow();
        JsonNode user = JsonParcels.mapper().readTree(new RxResolver(core).resolve(new Request(Request.GET,
                ProfileSource.PROFILE + core.catalogue().userUri())).toBlocking().first().getBody());
        // Polls up to 40 times, idling and sleeping 50 ms each time, for about 2 seconds in all,
        // until a profile is shown.
        for (int i = 0; i < 40 && profile.getShownProfile() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertNotNull("the profile loaded", profile.getShownProfile());
        assertEquals(core.catalogue().displayName(), profile.getShownProfile().name);
        // The following count must equal the core's "following" field for the same user uri.
        assertEquals(user.path("following").asInt(), profile.getShownProfile().following);
    }

    /** A host of the taste profile: a plain injectable fragment with the user's name as argument. */
    public static class Host extends FragmentBase<Object> {
    }

    @Test
    public void tasteProfileShowsTheTopArtistsAndTheirMenuLikesOne() throws Exception {
        AppHost.bindAppServices();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse(MainActivity.START_URI));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        String userUri = core.catalogue().userUri();
        Host host = new Host();
        Bundle args = new Bundle();
        // The username is the part of the user uri after its last colon.
        args.putString("username", userUri.substring(userUri.lastIndexOf(':') + 1));
        host.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(host, "host").commitNow();
        final Object[] members = new Object[3];
        // The injector hands all three members to the target in one call, and the array keeps them
        // for the checks below.
        activity.getComponent().createTasteProfileInjector(new FragmentModule(host)).inject(new TasteProfileTarget() {
            @Override
            public void setTasteProfile(ServiceHelper serviceHelper, NftTasteProfileView view, TasteProfilePresenter presenter) {
                members[0] = serviceHelper;
                members[1] = view;
                members[2] = presenter;
            }
        });
        NftTasteProfileView view = (NftTasteProfileView) members[1];
        TasteProfilePresenter presenter = (TasteProfilePresenter) members[2];
        presenter.start();
        JsonNode top = JsonParcels.mapper().readTree(new RxResolver(core).resolve(new Request(Request.GET,
                ProfileSource.PROFILE + userUri + TasteProfilePresenter.TOP_ARTISTS)).toBlocking().first().getBody()).path("items");
        assertTrue(top.size() > 0);
        // Waits until the view holds as many tastes as the core lists top artists, so the order
        // and count checks compare full lists.
        for (int i = 0; i < 40 && view.getTastes().size() != top.size(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        List<String> shown = new ArrayList<String>();
        for (ProfileTaste taste : view.getTastes()) {
            shown.add(taste.getUri());
        }
        // The view keeps the core's order, so its first taste is the core's first top artist.
        assertEquals(top.get(0).path("uri").asText(), shown.get(0));
        assertEquals(top.size(), view.getChildCount());
        ProfileTaste first = view.getTastes().get(0);
        ServiceHelper likes = (ServiceHelper) members[0];
        FollowStorage follows = ServiceLocator.get(FollowStorage.class);
        // isLiked is called once before the wait, and the wait ends when the follow storage holds
        // a state for the artist. before is therefore read after that state exists.
        likes.isLiked(first.getUri());
        for (int i = 0; i < 40 && follows.getFollowState(first.getUri()) == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        boolean before = likes.isLiked(first.getUri());
        // The first menu item's text follows the current state: "Unlike" when liked, "Like"
        // otherwise. Clicking it must flip isLiked within the poll.
        ContextMenuItem3 item = presenter.createContextMenu(first).initialViewModel().items.get(0);
        assertEquals(before ? "Unlike" : "Like", item.text.toString());
        item.listener.onItemClick(item);
        for (int i = 0; i < 40 && likes.isLiked(first.getUri()) == before; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(!before, likes.isLiked(first.getUri()));
    }
}
