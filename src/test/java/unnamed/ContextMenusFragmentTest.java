package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.view.View;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The context menu over the full-screen player: the player's activity graph injects the menu
 * fragment through its own subcomponent (ContextMenuFragmentBuilder/Component), which hands it the
 * menu controller and an image loader, and the fragment shows the controller's container.
 */
@RunWith(RobolectricTestRunner.class)
public class ContextMenusFragmentTest {

    @Before
    public void setUp() {
        NativeRouter.reset();
        NativeRouter.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        NativeRouter.reset();
        ServiceLocator.clear();
    }

    @Test
    public void playerGraphInjectsTheContextMenuFragment() {
        Intent intent = NowPlayingActivity.createIntent(RuntimeEnvironment.getApplication(), Flags.EMPTY);
        NowPlayingActivity activity = Robolectric.buildActivity(NowPlayingActivity.class, intent).setup().get();

        ContextMenuFragment menu = new ContextMenuFragment();
        activity.fragmentInjector.inject(menu);
        assertNotNull(menu.controller);
        assertNotNull(menu.bitmapLoader);

        activity.getSupportFragmentManager().beginTransaction().add(menu, "menu").commitNow();
        View shown = menu.getView();
        assertSame(menu.controller.container, shown);
    }
}
