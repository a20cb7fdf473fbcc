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
public final class EditablePlayQueueActivityMembersInjector implements MembersInjector<EditablePlayQueueActivity> {
    private final Provider<CurationNavigator> curationNavigatorProvider;
    private final Provider<UserContext> userContextProvider;
    private final Provider<PageViewLogger> pageViewLoggerProvider;
    private final Provider<Player> playerProvider;
    private final Provider<PlaylistNavigator> playlistNavigatorProvider;
    private final Provider<PlsNavigator> plsNavigatorProvider;
    private final Provider flagsProvider;
    private final Provider<QueueManager> queueManagerProvider;
    private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    private final Provider<PlayQueueHolder> playQueueHolderProvider;

    private EditablePlayQueueActivityMembersInjector(Provider<CurationNavigator> curationNavigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<Player> playerProvider, Provider<PlaylistNavigator> playlistNavigatorProvider,
            Provider<PlsNavigator> plsNavigatorProvider, Provider flagsProvider, Provider<QueueManager> queueManagerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<PlayQueueHolder> playQueueHolderProvider) {
        this.curationNavigatorProvider = curationNavigatorProvider;
        this.userContextProvider = userContextProvider;
        this.pageViewLoggerProvider = pageViewLoggerProvider;
        this.playerProvider = playerProvider;
        this.playlistNavigatorProvider = playlistNavigatorProvider;
        this.plsNavigatorProvider = plsNavigatorProvider;
        this.flagsProvider = flagsProvider;
        this.queueManagerProvider = queueManagerProvider;
        this.fragmentInjectorProvider = fragmentInjectorProvider;
        this.playQueueHolderProvider = playQueueHolderProvider;
    }

    public static MembersInjector<EditablePlayQueueActivity> create(Provider<CurationNavigator> curationNavigatorProvider,
            Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider,
            Provider<Player> playerProvider, Provider<PlaylistNavigator> playlistNavigatorProvider,
            Provider<PlsNavigator> plsNavigatorProvider, Provider flagsProvider, Provider<QueueManager> queueManagerProvider,
            Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
            Provider<PlayQueueHolder> playQueueHolderProvider) {
        return new EditablePlayQueueActivityMembersInjector(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider,
                playerProvider, playlistNavigatorProvider, plsNavigatorProvider, flagsProvider, queueManagerProvider, fragmentInjectorProvider,
                playQueueHolderProvider);
    }

    @Override
    public void injectMembers(EditablePlayQueueActivity activity) {
        if (activity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        activity.curationNavigator = this.curationNavigatorProvider.get();
        activity.userContext = this.userContextProvider.get();
        activity.pageViewLogger = this.pageViewLoggerProvider.get();
        activity.player = this.playerProvider.get();
        activity.playlistNavigator = this.playlistNavigatorProvider.get();
        activity.plsNavigator = this.plsNavigatorProvider.get();
        activity.flags = (Flags) this.flagsProvider.get();
        activity.queueManager = this.queueManagerProvider.get();
        activity.fragmentInjector = this.fragmentInjectorProvider.get();
        activity.playQueueHolder = this.playQueueHolderProvider.get();
    }
}
