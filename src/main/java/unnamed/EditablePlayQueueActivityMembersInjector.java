/*
 * Static-only holder whose create builds a members injector for the editable play queue activity.
 * It reuses HostActivityMembersInjector for the base values and supplies a lambda that sets the
 * activity's seven own fields.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.queue.QueueManager;
import com.spotify.mobile.android.spotlets.player.queue.EditablePlayQueueActivity;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the fields of an EditablePlayQueueActivity from the providers.
 */
public final class EditablePlayQueueActivityMembersInjector {
    /**
     * The private constructor leaves create as the only entry point.
     */
    private EditablePlayQueueActivityMembersInjector() {
    }

    public static MembersInjector<EditablePlayQueueActivity> create(Provider<CurationNavigator> curationNavigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<Player> playerProvider, Provider<PlaylistNavigator> playlistNavigatorProvider,
            Provider<PlsNavigator> plsNavigatorProvider, Provider flagsProvider, Provider<QueueManager> queueManagerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<PlayQueueHolder> playQueueHolderProvider) {
        // The lambda captures the providers, so each injection calls get() again on all of them.
        return new HostActivityMembersInjector<EditablePlayQueueActivity>(curationNavigatorProvider, userContextProvider,
                pageViewLoggerProvider, activity -> {
                    activity.player = playerProvider.get();
                    activity.playlistNavigator = playlistNavigatorProvider.get();
                    activity.plsNavigator = plsNavigatorProvider.get();
                    // The provider is raw, so this cast throws ClassCastException when it yields
                    // something other than Flags; null passes through the cast unchanged.
                    activity.flags = (Flags) flagsProvider.get();
                    activity.queueManager = queueManagerProvider.get();
                    activity.fragmentInjector = fragmentInjectorProvider.get();
                    activity.playQueueHolder = playQueueHolderProvider.get();
                });
    }
}
