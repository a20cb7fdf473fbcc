package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.fasterxml.jackson.databind.JsonNode;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.cosmos.router.Request;
import com.spotify.music.MainActivity;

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
 * ProfileFactory): it loads the user its link names from the core.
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
        activity.supportFragmentInjector().inject(profile);
        assertNotNull("injected through the activity's fragment injector", profile.source);
        assertNotNull(profile.options);
        activity.getSupportFragmentManager().beginTransaction().add(profile, "profile").commitNow();
        JsonNode user = JsonParcels.mapper().readTree(new RxResolver(core).resolve(new Request(Request.GET,
                ProfileSource.PROFILE + core.catalogue().userUri())).toBlocking().first().getBody());
        for (int i = 0; i < 40 && profile.getShownProfile() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertNotNull("the profile loaded", profile.getShownProfile());
        assertEquals(core.catalogue().displayName(), profile.getShownProfile().name);
        assertEquals(user.path("following").asInt(), profile.getShownProfile().following);
    }
}
