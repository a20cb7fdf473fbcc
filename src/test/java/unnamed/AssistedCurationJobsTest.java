package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.add.AssistedCurationAddToMixActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.loader.MixLoader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Adding a track to a mix as the program reaches it: the track menu's "Add to Mix" entry
 * (ContextMenuHelper) opens AssistedCurationAddToMixActivity, whose graph
 * (AddToMixSubcomponentImpl, AddToMixActivityMembersInjector) fills it; "New mix" saves a mix that
 * starts with the track in the core and hands its URI back.
 */
@RunWith(RobolectricTestRunner.class)
public class AssistedCurationJobsTest {
    private NativeRouter core;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    @Test
    public void theAddToMixEntryOpensTheInjectedScreenWhichSavesANewMixWithTheTrack() throws Exception {
        String track = core.catalogue().uris("track").get(0);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        ContextMenuHelper helper = new ContextMenuHelper(host, ViewUris.ASSISTED_CURATION, null, new ContextMenuViewModel());
        ContextMenuItem3 item = helper.a(track, Flags.EMPTY, ContextMenuHelper.NftAddToMixType.a);
        item.listener.onItemClick(item);
        Intent started = shadowOf(host).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(AssistedCurationAddToMixActivity.class.getName(), started.getComponent().getClassName());

        AssistedCurationAddToMixActivity screen = Robolectric.buildActivity(AssistedCurationAddToMixActivity.class, started).setup().get();
        assertNotNull("filled by its graph", screen.userPlaylistsLoader);
        assertNotNull(screen.mixLoader);
        assertNotNull(screen.logger);

        android.view.ViewGroup content = (android.view.ViewGroup) screen.findViewById(android.R.id.content);
        android.view.ViewGroup layout = (android.view.ViewGroup) content.getChildAt(0);
        android.widget.Button newMix = null;
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof android.widget.Button) {
                newMix = (android.widget.Button) layout.getChildAt(i);
            }
        }
        assertNotNull(newMix);
        newMix.performClick();
        for (int i = 0; i < 40 && !screen.isFinishing(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String mixUri = shadowOf(screen).getResultIntent().getStringExtra(AssistedCurationAddToMixActivity.RESULT_MIX_URI);
        assertNotNull(mixUri);

        RxResolver resolver = new RxResolver(core);
        MixLoader loader = new MixLoader(resolver, new ObjectMapper());
        GenreSeedsData mix = resolver.resolve(new Request(Request.GET, "sp://core-playlist/v1/playlist/" + android.net.Uri.encode(mixUri)))
                .map(loader.playlistParser()).toBlocking().first();
        assertEquals(1, mix.seedTracks.size());
        assertEquals(track, mix.seedTracks.get(0).getUri());
    }
}
