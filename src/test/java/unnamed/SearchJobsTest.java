package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.music.libs.viewuri.ViewUri;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The Find tab as the program reaches it: its link through MainActivity and LinkFragmentResolver
 * opens FindFragment, which shows its page and subscribes to the session's Find content.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {
    private NativeRouter core;

    @Before
    public void setUp() {
        NativeRouter.reset();
        core = NativeRouter.getInstance(RuntimeEnvironment.getApplication());
        final RxResolver resolver = new RxResolver(core);
        ServiceLocator.register(RxResolver.class, new ServiceFactory<RxResolver>() {
            @Override
            public RxResolver create() {
                return resolver;
            }
        });
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
    }

    @Test
    public void theFindLinkOpensTheFindTabFromTheMainActivity() throws Exception {
        Class<?> mainClass;
        try {
            mainClass = Class.forName(IntentFactory2.MAIN_ACTIVITY);
        } catch (ClassNotFoundException notYetInTheBuild) {
            mainClass = null;
        }
        Assume.assumeTrue("the main activity is not in the build yet", mainClass != null);
        AppHost.bindAppServices();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> main = (Class<? extends Activity>) mainClass;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ViewUri.SCHEME + "find"));
        intent.setClass(RuntimeEnvironment.getApplication(), main);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(main, intent).setup().get();
        Fragment shown = null;
        for (int i = 0; i < 40 && !(shown instanceof FindFragment); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
            shown = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
        assertTrue("shown: " + shown, shown instanceof FindFragment);
        FindFragment find = (FindFragment) shown;
        assertNotNull(find.getView());
        assertNotNull("the Find content stream runs while the tab is shown", find.resultsSubscriber.subscription);
        assertTrue(!find.resultsSubscriber.subscription.isUnsubscribed());
    }
}
