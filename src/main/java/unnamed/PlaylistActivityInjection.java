/*
 * Wires injection by hand for three playlist activities and their fragments. The
 * CreateRenamePlaylist and FreeTier overloads each build a one-shot injector from the application
 * component. The AddToPlaylistActivity overload builds an activity component and maps three
 * fragment classes to subcomponent builders over that component. It then hands the resulting
 * dispatching fragment injector to the activity's members injector. injectFragment later routes a
 * fragment to the injector its activity holds, and throws when no usable one is found.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.spotify.mobile.android.spotlets.playlist.activity.AddToPlaylistActivity;
import com.spotify.mobile.android.spotlets.playlist.activity.CreateRenamePlaylistActivity;
import com.spotify.music.spotlets.freetieraddtoplaylist.FreeTierAddToPlaylistActivity;

import java.util.HashMap;
import java.util.Map;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;

/**
 * Injects the playlist activities (in another package) with the package's components: each gets
 * an activity component of its own, and AddToPlaylistActivity a fragment injector that knows the
 * add-to-playlist and folder fragments.
 */
public final class PlaylistActivityInjection {
    /**
     * Holds static helpers only and is never instantiated.
     */
    private PlaylistActivityInjection() {
    }

    /**
     * Builds a fresh activity component on each call from the application's component and an
     * ActivityModule over the activity. The cast relies on ActivityComponents.create returning an
     * ActivityComponentImpl, whose providers are read below.
     */
    private static ActivityComponentImpl component(HostActivity activity) {
        return (ActivityComponentImpl) ActivityComponents.create(MusicApplication.component(activity), new ActivityModule(activity));
    }

    public static void inject(CreateRenamePlaylistActivity activity) {
        // The app component is cast to AppComponentImpl for this injector's constructor, so an app
        // component of any other type fails with ClassCastException.
        new CreateRenamePlaylistInjector((AppComponentImpl) MusicApplication.component(activity), new ActivityModule(activity), (byte) 0)
                .inject(activity);
    }

    public static void inject(AddToPlaylistActivity activity) {
        // One component is shared by all three fragment builders below, so every fragment of this
        // activity is built over the same activity component.
        final ActivityComponentImpl component = component(activity);
        // The map values are Providers, so the dispatching injector can ask for a new subcomponent
        // builder each time it injects a fragment of that class.
        Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> builders =
                new HashMap<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>();
        builders.put(AddToPlaylistFragment.class, new Provider<AndroidInjector.Factory<? extends Fragment>>() {
            @Override
            public AndroidInjector.Factory<? extends Fragment> get() {
                return new AddToPlaylistSubcomponentBuilderImpl(component, (byte) 0);
            }
        });
        builders.put(FolderCreateFragment.class, new Provider<AndroidInjector.Factory<? extends Fragment>>() {
            @Override
            public AndroidInjector.Factory<? extends Fragment> get() {
                return new FolderCreateSubcomponentBuilderImpl(component, (byte) 0);
            }
        });
        builders.put(FolderEditFragment.class, new Provider<AndroidInjector.Factory<? extends Fragment>>() {
            @Override
            public AndroidInjector.Factory<? extends Fragment> get() {
                return new FolderEditSubcomponentBuilderImpl(component, (byte) 0);
            }
        });
        // When asked to inject a fragment whose class is not one of the three keys, this injector
        // throws instead of skipping it.
        DispatchingAndroidInjector<Fragment> fragments = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(builders);
        // InstanceFactory wraps the already built fragment injector as a Provider, so the members
        // injector can hand it to the activity along with the tracker, observer and page-view
        // logger providers.
        AddToPlaylistActivityMembersInjector.create(component.activityTrackerProvider, component.activityObserverProvider,
                component.pageViewLoggerProvider, InstanceFactory.create(fragments)).injectMembers(activity);
    }

    /** Injects the free-tier add-to-playlist screen that adds itemUri, opened from sourceViewUri. */
    public static void inject(FreeTierAddToPlaylistActivity activity, String itemUri, String sourceViewUri) {
        // FreeTierConfig takes the source view URI and false, and the module also carries itemUri,
        // so each call builds a component for that one item.
        new FreeTierAddToPlaylistComponent(MusicApplication.component(activity), new ContextModule(activity),
                new FreeTierAddToPlaylistModule(new FreeTierConfig(sourceViewUri, false), itemUri), (byte) 0).inject(activity);
    }

    /** Injects a fragment through its activity's fragment injector (a playlist activity's or the main one's). */
    public static void injectFragment(Fragment fragment) {
        Activity activity = fragment.getActivity();
        // The AddToPlaylistActivity injector is used only once it has been set. If it is still
        // null, the MainActivity check follows and then the exception.
        if (activity instanceof AddToPlaylistActivity && ((AddToPlaylistActivity) activity).fragmentInjector != null) {
            ((AddToPlaylistActivity) activity).fragmentInjector.inject(fragment);
            return;
        }
        if (activity instanceof com.spotify.music.MainActivity && ((com.spotify.music.MainActivity) activity).supportFragmentInjector() != null) {
            ((com.spotify.music.MainActivity) activity).supportFragmentInjector().inject(fragment);
            return;
        }
        // A detached fragment also reaches this point, since getActivity returns null and fails
        // both instanceof checks. The message then ends in "null".
        throw new IllegalStateException(fragment.getClass().getSimpleName() + " needs a playlist activity to inject it, not " + activity);
    }
}
