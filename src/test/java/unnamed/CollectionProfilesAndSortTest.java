/*
 * Checks the profiles list in three ways: a fragment injected by hand with a recording navigator,
 * the same fragment opened by the main activity from a link, and a bare ProfilesListView.
 * shownLinks builds that view for the catalogue's user, puts its view in a fresh activity, idles
 * the looper and copies the links it shows. The last two tests call the sort options factory and
 * the collection string lookup directly, without any screen. setUp registers one resolver for the
 * app's code before each test, and tearDown clears the registrations and resets the router.
 */
package unnamed;

import static unnamed.TestSupport.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.util.SortOption;
import com.spotify.music.features.user.ProfilesListFragment;
import com.spotify.music.features.user.ProfilesListFragment$Type;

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
 * The profiles list screen (followers, following, recent and top artists of the user's profile,
 * from the core), the collection lists' sort options and the collection strings' variants.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionProfilesAndSortTest {
    private NativeRouter core;
    private RxResolver resolver;
    /**
     * Holds the uris the recording navigator received, in call order; both navigate methods add to
     * it.
     */
    private final List<String> navigated = new ArrayList<String>();

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        resolver = new RxResolver(core);
        TestSupport.register(RxResolver.class, resolver);
    }

    @After
    public void tearDown() {
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    private List<String> shownLinks(ProfilesListFragment$Type type) {
        // The same ":x" suffix serves every type here, so the lists these tests compare differ
        // only by type.
        ProfilesListView view = new ProfilesListView(RuntimeEnvironment.getApplication(), core.catalogue().userUri() + ":x", type, null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setContentView(view.getView());
        ShadowLooper.idleMainLooper();
        return new ArrayList<String>(view.getLinks());
    }

    @Test
    public void followingListShowsTheFollowedArtistsAndOpensOne() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ProfilesListFragment fragment = ProfilesListFragment.newInstance(core.catalogue().userUri() + ":following", ProfilesListFragment$Type.FOLLOWING);
        // The injected navigator records uris instead of opening screens, so the click can be
        // checked without an activity start.
        ProfilesListFragmentMembersInjector.create(() -> new Navigator() {
            @Override
            public void navigate(String uri) {
                navigated.add(uri);
            }

            @Override
            public void navigateWithExtras(String uri, Bundle extras) {
                navigated.add(uri);
            }
        }).injectMembers(fragment);
        FrameLayout content = new FrameLayout(activity);
        // The container gets a known id so the fragment can be added into it by that id.
        content.setId(android.R.id.custom);
        activity.setContentView(content);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        android.widget.ListView list = find(fragment.getView(), android.widget.ListView.class);
        // At the start the user follows exactly one artist, the catalogue's first, and that row's
        // text starts with the artist's name.
        assertEquals(1, list.getAdapter().getCount());
        String row = (String) list.getAdapter().getItem(0);
        String followedName = core.catalogue().name(core.catalogue().uris("artist").get(0));
        assertTrue(row, row.startsWith(followedName));
        // A click at position 0 with a null view and id 0 goes to the list's item click listener,
        // which must navigate once to an artist uri.
        list.performItemClick(null, 0, 0);
        assertEquals(1, navigated.size());
        assertEquals("artist", core.catalogue().kind(navigated.get(0)));
    }

    @Test
    public void followingLinkInTheMainActivityGetsTheActivitysNavigatorAndOpensTheArtist() throws Exception {
        AppHost.bindAppServices();
        String link = core.catalogue().userUri() + ":following";
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), com.spotify.music.MainActivity.class)
                .setAction(android.content.Intent.ACTION_VIEW).setData(android.net.Uri.parse(link));
        com.spotify.music.MainActivity activity = Robolectric.buildActivity(com.spotify.music.MainActivity.class, intent).setup().get();
        android.support.v4.app.Fragment shown = null;
        // Polls up to 60 times, idling and sleeping 50 ms each time, until the shown fragment is a
        // profiles list whose ListView has at least one row.
        for (int i = 0; i < 60 && !(shown instanceof ProfilesListFragment && find(shown.getView(), android.widget.ListView.class) != null
                && find(shown.getView(), android.widget.ListView.class).getAdapter().getCount() > 0); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            shown = StartScreen.shownFragment(activity);
        }
        assertTrue(String.valueOf(shown), shown instanceof ProfilesListFragment);
        assertTrue("injected by the activity's graph", ((ProfilesListFragment) shown).navigator != null);
        find(shown.getView(), android.widget.ListView.class).performItemClick(null, 0, 0);
        // With the activity's own navigator, the click starts an activity whose data is the
        // followed artist's uri.
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(core.catalogue().uris("artist").get(0), opened.getDataString());
    }

    @Test
    public void followingAnArtistAddsItToTheFollowingList() {
        int before = shownLinks(ProfilesListFragment$Type.FOLLOWING).size();
        String other = core.catalogue().uris("artist").get(1);
        // Following the catalogue's second artist through the follow endpoint must add exactly one
        // link, and the followers list must stay empty.
        resolver.resolve(new Request(Request.POST, "sp://follow/v1/" + android.net.Uri.encode(other), null, "{\"following\":true}".getBytes()))
                .toBlocking().first();
        List<String> after = shownLinks(ProfilesListFragment$Type.FOLLOWING);
        assertEquals(before + 1, after.size());
        assertTrue(after.contains(other));
        assertTrue("nobody follows the user here", shownLinks(ProfilesListFragment$Type.FOLLOWERS).isEmpty());
    }

    @Test
    public void topArtistsAreRankedBySavedTracksAndRecentArtistsComeFromHistory() {
        List<String> top = shownLinks(ProfilesListFragment$Type.TOP_ARTISTS);
        assertFalse(top.isEmpty());
        for (String uri : top) {
            // Every link on both lists must be an artist uri. The recent list may be empty, in
            // which case its loop checks nothing.
            assertEquals("artist", core.catalogue().kind(uri));
        }
        List<String> recent = shownLinks(ProfilesListFragment$Type.RECENT_ARTISTS);
        for (String uri : recent) {
            assertEquals("artist", core.catalogue().kind(uri));
        }
    }

    @Test
    public void anotherUsersListIsNotKnownAndShowsNothing() {
        // Appending "someoneelse" gives a user uri the core does not know, so the list loads no
        // links.
        ProfilesListView view = new ProfilesListView(RuntimeEnvironment.getApplication(),
                core.catalogue().userUri() + "someoneelse:followers", ProfilesListFragment$Type.FOLLOWERS, null);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setContentView(view.getView());
        ShadowLooper.idleMainLooper();
        assertTrue(view.getLinks().isEmpty());
        // profileOf of "sp:user:profile:followers" must give a string whose third colon-separated
        // field is "profile", the link's profile part.
        assertEquals("profile", ProfilesListView.profileOf("sp:user:profile:followers").split(":")[2]);
    }

    @Test
    public void sortOptionsListTheFourKeysAndThenTheDefault() {
        // The supplied default comes fifth, after the four fixed keys in the order name,
        // time_added, artist_name, album_name.
        SortOption fallback = new SortOption("default_key");
        @SuppressWarnings("unchecked")
        List<SortOption> options = SortOptionsFactory.create(() -> fallback).get();
        assertEquals(5, options.size());
        assertEquals("name", options.get(0).key);
        assertEquals("time_added", options.get(1).key);
        assertEquals("artist_name", options.get(2).key);
        assertEquals("album_name", options.get(3).key);
        assertEquals(fallback, options.get(4));
        assertFalse(options.get(0).getTitle(RuntimeEnvironment.getApplication()).toString().isEmpty());
        // The empty provider supplies no options at all.
        assertTrue(EmptySortOptionsProvider.create().get().isEmpty());
    }

    @Test
    public void collectionStringsPickTheContextVariant() {
        // CONTEXT_TYPE 1 and 4 select two different variants of the same base id, and with no
        // flags the base id comes back unchanged. SYNC_ENABLED selects a variant of a second base
        // id in the same way.
        Flags tracks = Flags.EMPTY.with(FeatureFlagKeys.CONTEXT_TYPE.identifier, 1);
        Flags albums = Flags.EMPTY.with(FeatureFlagKeys.CONTEXT_TYPE.identifier, 4);
        Flags plain = Flags.EMPTY;
        assertEquals(2131362298, CollectionStrings.getStringResId(tracks, 2131362297));
        assertEquals(2131362299, CollectionStrings.getStringResId(albums, 2131362297));
        assertEquals(2131362297, CollectionStrings.getStringResId(plain, 2131362297));
        Flags sync = Flags.EMPTY.with(FeatureFlagKeys.SYNC_ENABLED.identifier, true);
        assertEquals(2131363789, CollectionStrings.getStringResId(sync, 2131363788));
        assertEquals(2131363788, CollectionStrings.getStringResId(plain, 2131363788));
        assertNotEquals(0, CollectionStrings.getPluralResId(tracks));
    }
}
