/*
 * Launches MainActivity under Robolectric and injects screens through its fragment injector,
 * checking which fields each screen receives. Bound service binders are registered before each
 * test, so the app's own bindings resolve during launch. The entry screen tests show that
 * injection reads the user name and flags from the fragment's arguments. In those tests a missing
 * name throws and leaves the screen uninjected. A separately built activity component creates the
 * list component for recently played results. The last two tests cover OfflineObservableFactory's
 * stream and its rule for combining connectivity and offline mode.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.music.MainActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import javax.inject.Provider;

import rx.Observable;

/**
 * The activity graph's screen injectors as the program reaches them: MainActivity's fragment
 * injector (built by ActivityComponentImpl's map of fragment builders) injects the screens it is
 * handed, a dialog that attaches to the activity injects itself through it, and the activity
 * component builds the recently played list's component. Then the rules the injected pieces rest
 * on: the offline stream, and what the trial activation does when it ends.
 */
@RunWith(RobolectricTestRunner.class)
public class AppShellInjectionTest {
    private Application app;

    @Before
    public void setUp() {
        // Must run before any launch; otherwise the app's bind to FeatureService gets no binder
        // under Robolectric.
        AppHost.bindAppServices();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Starts MainActivity with ACTION_MAIN, takes it to resumed, then drains the main looper so
     * work posted during start finishes before injection.
     */
    private static MainActivity launch() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setAction(Intent.ACTION_MAIN);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void trackListScreenGetsResourcesPlaylistServiceOfflineStreamAndPreferences() {
        MainActivity activity = launch();
        TrackListFragment screen = new TrackListFragment();
        // The screen is injected directly, without being added to the activity, so only the
        // injector's work is tested.
        activity.fragmentInjector.inject(screen);
        assertSame(activity.getResources(), screen.resources);
        assertTrue(screen.playlistService instanceof RxResolver);
        // The timeout makes a stream that never emits fail after five seconds instead of hanging
        // the test; the first value must be false.
        assertFalse("the stand-in's session is online", screen.offline.timeout(5, TimeUnit.SECONDS).toBlocking().first());
        assertNotNull(screen.nftPreferences);
    }

    @Test
    public void serviceScreenGetsAServiceHelper() {
        MainActivity activity = launch();
        ServiceFragment screen = new ServiceFragment();
        activity.fragmentInjector.inject(screen);
        assertNotNull(screen.serviceHelper);
    }

    @Test
    public void freeTierSettingsDialogInjectsItselfWithItsPresenterWhenItAttaches() {
        MainActivity activity = launch();
        FreeTierSettingsFragment dialog = new FreeTierSettingsFragment();
        // show() commits asynchronously; draining the looper lets the dialog attach and inject
        // itself.
        dialog.show(activity.getSupportFragmentManager(), "settings");
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.dependencies instanceof FreeTierSettingsPresenter);
        // The injected presenter is the same object the dialog returns as its settings view.
        assertSame(dialog.dependencies, dialog.settingsView());
        assertNotNull("its child fragments are injected by the activity graph", dialog.childFragmentInjector);
    }

    @Test
    public void entryScreenGetsItsTrialDependenciesFromItsArguments() {
        MainActivity activity = launch();
        EntryFragment screen = new EntryFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ScreenFragment.ARG_USERNAME, "listener");
        arguments.putParcelable(FlagsHelper.KEY, Flags.EMPTY);
        screen.setArguments(arguments);
        activity.fragmentInjector.inject(screen);
        FragmentDependencies dependencies = screen.dependencies;
        assertNotNull(dependencies);
        assertEquals("listener", dependencies.username);
        // The dependencies hold the very Bundle set on the screen, so later changes to it are
        // visible through them.
        assertSame(arguments, dependencies.arguments);
        assertNotNull(dependencies.player);
        assertNotNull(dependencies.activationState.tracker);
        assertSame(Flags.EMPTY, screen.flags);
    }

    @Test
    public void entryScreenWithoutAUserNameIsNotInjected() {
        MainActivity activity = launch();
        EntryFragment screen = new EntryFragment();
        // The arguments carry only the flags and no user name. Injection throws
        // NullPointerException, and the catch checks that no dependencies were left half-set.
        screen.setArguments(ScreenFragment.arguments(FlagsHelper.KEY, Flags.EMPTY));
        try {
            activity.fragmentInjector.inject(screen);
            fail("the entry screen needs the user's name");
        } catch (NullPointerException expected) {
            assertNull(screen.dependencies);
        }
    }

    /** A list page as the list component sees it: a fragment that reports its lifecycle. */
    public static class ListPage extends FragmentBase<Object> implements LifecycleFragment {
    }

    @Test
    public void listComponentInjectsTheRecentlyPlayedResultHandling() {
        MainActivity activity = launch();
        // A fresh activity component is built from the application component and an ActivityModule
        // for the launched activity; it is separate from the one the activity uses.
        ActivityComponent component = ActivityComponents.create(MusicApplication.component(activity), new ActivityModule(activity));
        ListPage page = new ListPage();
        // ARG_URI "list" is the value the last assertion expects to reach the repository.
        page.setArguments(ScreenFragment.arguments(ScreenFragment.ARG_URI, "list", FlagsHelper.KEY, Flags.EMPTY));
        final RecentlyPlayedCallback callback = new RecentlyPlayedCallback() {
            @Override
            public void onItemsUpdated() {
            }
        };
        ResultEvent result = new ResultEvent();
        // The list component gets the page through FragmentModule and the callback through
        // ListModule, then fills the result handler's fields.
        component.createListComponent(new FragmentModule(page), new ListModule(callback)).inject(result);
        assertNotNull(result.presenter);
        assertNotNull(result.pageViewLogger);
        // The page's URI travels down through the sort controller and its manager to the
        // repository.
        assertEquals("list", result.sortController.manager.repository.listUri);
    }

    /**
     * Gives a provider whose stream emits the one fixed connectivity value and completes.
     */
    private static Provider<Observable<Boolean>> connected(final boolean connected) {
        return new Provider<Observable<Boolean>>() {
            @Override
            public Observable<Boolean> get() {
                return Observable.just(connected);
            }
        };
    }

    /**
     * Each get() returns a new Object; the factory's other two inputs only need to be present for
     * these checks.
     */
    private static final Provider<Object> ANY = new Provider<Object>() {
        @Override
        public Object get() {
            return new Object();
        }
    };

    @Test
    public void offlineStreamFollowsTheConnectedStream() {
        launch();
        // A disconnected stream gives true and a connected one gives false; the timeout keeps a
        // silent stream from blocking.
        assertTrue(OfflineObservableFactory.create(ANY, connected(false), ANY).get()
                .timeout(5, TimeUnit.SECONDS).toBlocking().first());
        assertFalse(OfflineObservableFactory.create(ANY, connected(true), ANY).get()
                .timeout(5, TimeUnit.SECONDS).toBlocking().first());
    }

    @Test
    public void offlineModeCountsAsOfflineEvenWhenConnected() {
        // These three cases give true for (true, true) and (false, false) and false for (true,
        // false); the (false, true) case is not checked.
        assertTrue(OfflineObservableFactory.isOffline(true, true));
        assertTrue(OfflineObservableFactory.isOffline(false, false));
        assertFalse(OfflineObservableFactory.isOffline(true, false));
    }
}
