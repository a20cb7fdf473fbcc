/*
 * Receives each notification count from the fragment's settings subscription, stores it on the
 * fragment and invalidates the options menu so configureToolbarMenu rebuilds the bell with the new
 * badge.
 */
package unnamed;

import com.spotify.music.spotlets.onboarding.mft.notification.model.OnboardingNotificationCount;
import rx.functions.Action1;

final class NotificationCountCallback
    implements Action1
{

    private StartPageFragment fragment;

    NotificationCountCallback(StartPageFragment startPageFragment)
    {
        fragment = startPageFragment;
    }

    @Override
    public final void call(Object obj)
    {
        OnboardingNotificationCount count = (OnboardingNotificationCount) obj;
        fragment.notificationCount = count.count();
        fragment.getActivity().invalidateOptionsMenu();
    }
}
