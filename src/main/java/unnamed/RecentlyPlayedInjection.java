package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

/**
 * The members of the recently played screens (the list and the hub variant) as the activity's
 * legacy injector gives them: the navigator over the screen's tempo launcher (its activity, user,
 * flags and the activity's extras), the app's event logger, and, for the hub, the activity's page
 * source.
 */
final class RecentlyPlayedInjection {

    private RecentlyPlayedInjection() {
    }

    static void inject(RecentlyPlayedListFragment fragment) {
        RecentlyPlayedListFragmentMembersInjector.create(navigator(fragment), eventLogger()).injectMembers(fragment);
    }

    static void inject(RecentlyPlayedHubFragment fragment, Provider<CurationPageSource> pageSource) {
        RecentlyPlayedHubFragmentMembersInjector.create(navigator(fragment), eventLogger(), pageSource).injectMembers(fragment);
    }

    private static Provider<RecentlyPlayedNavigator> navigator(final Fragment fragment) {
        return RecentlyPlayedNavigatorFactory.create(new Provider<TempoLauncher>() {
            @Override
            public TempoLauncher get() {
                Activity activity = fragment.getActivity();
                Bundle arguments = fragment.getArguments();
                String username = arguments == null ? null : arguments.getString("username");
                Flags flags = FlagsHelper.get(fragment);
                Bundle extras = activity.getIntent() == null ? null : activity.getIntent().getExtras();
                return new TempoLauncher(activity, ServiceLocator.get(EventLogger.class),
                        username == null ? "" : username, flags == null ? Flags.EMPTY : flags,
                        extras == null ? new Bundle() : extras);
            }
        });
    }

    private static Provider<EventLogger3> eventLogger() {
        return new Provider<EventLogger3>() {
            @Override
            public EventLogger3 get() {
                return ServiceLocator.get(EventLogger3.class);
            }
        };
    }
}
