/*
 * Checks the click and long-press routing of the navigation handler that NavigationHandlerFactory
 * builds. The handler() helper wraps each factory input in a Provider. Only the Context provider
 * carries a real activity, and the injector only counts its calls. Position 0 acts as a click: the
 * handler starts an activity for the link, which Robolectric's shadow records instead of
 * launching. Position -1 sends the link to the SearchListener installed with setState. A null
 * target must return false.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import dagger.MembersInjector;

/** The hubs click handlers: a click opens the item's link; a long press is reported unless it is a search link. */
@RunWith(RobolectricTestRunner.class)
public class NavigationHandlerTest {

    /**
     * Builds a minimal event from an empty immutable component model and children made of two
     * nulls, so onTargetSelected gets a non-null event whose content does not matter here.
     */
    static HubsItemEvent event() {
        HubsComponentModel model = com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel.builder().build();
        return new HubsItemEvent(0, model, HubsChildren.of(null, null));
    }

    /**
     * Adapts a fixed value to a Provider so plain values, nulls included, can fill the factory's
     * Provider parameters; the cast at each call site picks the type argument.
     */
    static <T> Provider<T> of(final T value) {
        return new Provider<T>() {
            @Override
            public T get() {
                return value;
            }
        };
    }

    /**
     * The injector adds one entry to the list on each injectMembers call, so a caller can count
     * how often the factory injects the handler it hands out.
     */
    private LegacyBaseNavigationHandler handler(final Activity activity, final List<String> injected) {
        MembersInjector<LegacyBaseNavigationHandler> injector = new MembersInjector<LegacyBaseNavigationHandler>() {
            @Override
            public void injectMembers(LegacyBaseNavigationHandler instance) {
                injected.add("injected");
            }
        };
        FeatureContext featureContext = new FeatureContext() {
            @Override
            public ViewUri getViewUri() {
                return null;
            }
        };
        // Each null is cast so that of() yields the Provider type the factory expects; get() is
        // what builds the handler and runs the injector.
        return NavigationHandlerFactory.create(injector, of((Context) activity),
                of((Flags) null), of((Player) null), of((FeatureIdentifier) null), of(featureContext)).get();
    }

    @Test
    public void clickOpensTheLinkInTheMainActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> injected = new ArrayList<>();
        LegacyBaseNavigationHandler handler = handler(activity, injected);
        // Getting the handler from the factory injected it exactly once.
        assertEquals(1, injected.size());
        // Position 0 counts as a click, and true means the handler took the target.
        assertTrue(handler.onTargetSelected(HubsTargets.create("spotify:album:1"), 0, event()));
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("spotify:album:1", started.getDataString());
        assertEquals("com.spotify.music.MainActivity", started.getComponent().getClassName());
    }

    @Test
    public void longPressIsReportedExceptForSearchLinks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LegacyBaseNavigationHandler handler = handler(activity, new ArrayList<String>());
        final List<String> pressed = new ArrayList<>();
        // Only onItemLongPress records anything, so the list holds exactly the links reported as
        // long presses.
        handler.setState(new SearchListener() {
            public void onItemOpened(String uri) { }
            public void onItemRemoved(String uri, int position) { }
            public void onItemAction(String uri, HubsComponentModel model) { }
            public void onClear() { }
            public void onItemLongPress(String uri, HubsComponentModel model) { pressed.add(uri); }
        });
        // -1 is the position these tests use for a long press.
        handler.onTargetSelected(HubsTargets.create("spotify:artist:2"), -1, event());
        handler.onTargetSelected(HubsTargets.create("spotify:search:tracks:abc"), -1, event());
        // The search link produced no callback, so only the artist link is in the list.
        assertEquals(1, pressed.size());
        assertEquals("spotify:artist:2", pressed.get(0));
    }

    @Test
    public void noTargetIsNotHandled() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LegacyBaseNavigationHandler handler = handler(activity, new ArrayList<String>());
        // Both the target and the event are null here.
        assertFalse(handler.onTargetSelected(null, 0, null));
    }
}
