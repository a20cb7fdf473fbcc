/*
 * Declares an activity-level injector in which every method has a default that refuses, so an
 * implementation overrides only the screen factories and activity injections it supports. Each
 * create method takes the fragment's FragmentModule, and some also take a list, playlist or
 * concerts module. Unless overridden, each one throws UnsupportedOperationException with its own
 * name as the message. All typed inject overloads funnel into inject(Object). Overriding that one
 * method therefore serves every activity type, and leaving it alone makes every injection fail.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.signup.confirmation.UserDetailsConfirmationActivity;
import com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity;
import com.spotify.mobile.android.spotlets.myspin.MySpinActivity;
import com.spotify.mobile.android.spotlets.myspin.MySpinBootstrapActivity;
import com.spotify.mobile.android.spotlets.player.autoplay.AutoplayNotificationDialogActivity;
import com.spotify.mobile.android.ui.activity.upsell.autotrial.AutoTrialActivity;
import com.spotify.mobile.android.util.FragmentTesterActivity;
import com.spotify.music.MainActivity;
import com.spotify.music.spotlets.nft.gravity.onboarding.artistpicker.ArtistPickerActivity;
import com.spotify.music.spotlets.onboarding.mft.notification.OnboardingNotificationActivity;
import com.spotify.music.spotlets.update.UpdateNagActivity;
import com.spotify.music.spotlets.upsell.nft.activation.ActivationCompletedCardActivity;

import dagger.android.AndroidInjector;

/**
 * An activity's component: it injects the app's activities and creates the components of the
 * screens they show. Every method has a default that refuses, so a component implements only what
 * its activity uses; inject(Object) is the AndroidInjector entry.
 */
public interface ActivityComponent extends AndroidInjector<Object> {
    @Override
    default void inject(Object instance) {
        // getClass() is the implementing component, so the message names the component that was
        // asked and the instance it could not inject.
        throw new UnsupportedOperationException(getClass().getName() + " can't inject " + instance);
    }

    /**
     * Each factory below uses its own method name as the message, so a stack trace shows which
     * screen factory the activity's component lacks. The default never returns a value.
     */
    default CardInjector createCardInjector(FragmentModule rendercontext) {
        throw new UnsupportedOperationException("createCardInjector");
    }

    /**
     * An override must accept both the fragment module and the ListModule, because this signature
     * is shared by every component.
     */
    default ListComponent createListComponent(FragmentModule rendercontext, ListModule listmodule) {
        throw new UnsupportedOperationException("createListComponent");
    }

    default HeaderInjector createHeaderInjector(FragmentModule rendercontext) {
        throw new UnsupportedOperationException("createHeaderInjector");
    }

    default ListenerInjector createListenerInjector(FragmentModule rendercontext) {
        throw new UnsupportedOperationException("createListenerInjector");
    }

    default ActionDispatcher createActionDispatcher(FragmentModule rendercontext) {
        throw new UnsupportedOperationException("createActionDispatcher");
    }

    default SwipeDiscoverWeeklyInjector createSwipeDiscoverWeeklyInjector(FragmentModule rendercontext) {
        throw new UnsupportedOperationException("createSwipeDiscoverWeeklyInjector");
    }

    default OnboardingInjector createOnboardingInjector(FragmentModule rendercontext) {
        throw new UnsupportedOperationException("createOnboardingInjector");
    }

    default SessionClientComponent createSessionInjector(FragmentModule rendercontext) {
        throw new UnsupportedOperationException("createSessionInjector");
    }

    default TasteProfileInjector createTasteProfileInjector(FragmentModule rendercontext) {
        throw new UnsupportedOperationException("createTasteProfileInjector");
    }

    /**
     * Like the list and concerts factories, this one needs a second, screen-specific module
     * besides the fragment's.
     */
    default PlaylistInjector createPlaylistInjector(FragmentModule rendercontext, PlaylistModule playlistModule) {
        throw new UnsupportedOperationException("createPlaylistInjector");
    }

    default TasteOnboardingInjector createTasteOnboardingInjector(FragmentModule rendercontext) {
        throw new UnsupportedOperationException("createTasteOnboardingInjector");
    }

    default QueueInjector createQueueInjector(FragmentModule rendercontext) {
        throw new UnsupportedOperationException("createQueueInjector");
    }

    default HomeInjector createHomeInjector(FragmentModule rendercontext) {
        throw new UnsupportedOperationException("createHomeInjector");
    }

    default LegacyInjector createLegacyInjector(FragmentModule rendercontext) {
        throw new UnsupportedOperationException("createLegacyInjector");
    }

    default ConcertsInjector createConcertsComponent(FragmentModule rendercontext, ConcertsModule concertsmodule) {
        throw new UnsupportedOperationException("createConcertsComponent");
    }

    /**
     * The (Object) cast is needed. Without it, Java would pick this same MainActivity overload
     * again and recurse until the stack overflows, instead of reaching inject(Object).
     */
    default void inject(MainActivity mainactivity) {
        inject((Object) mainactivity);
    }

    /**
     * Each overload funnels the same way. An implementation that overrides only one of them still
     * sends the others to inject(Object).
     */
    default void inject(LegacyActivity legacyActivity) {
        inject((Object) legacyActivity);
    }

    default void inject(DrivingActivity drivingactivity) {
        inject((Object) drivingactivity);
    }

    default void inject(MySpinActivity myspinactivity) {
        inject((Object) myspinactivity);
    }

    default void inject(MySpinBootstrapActivity myspinbootstrapactivity) {
        inject((Object) myspinbootstrapactivity);
    }

    default void inject(FragmentTesterActivity fragmenttesteractivity) {
        inject((Object) fragmenttesteractivity);
    }

    default void inject(ArtistPickerActivity artistpickeractivity) {
        inject((Object) artistpickeractivity);
    }

    default void inject(UpdateNagActivity updatenagactivity) {
        inject((Object) updatenagactivity);
    }

    default void inject(ActivationCompletedCardActivity activationcompletedcardactivity) {
        inject((Object) activationcompletedcardactivity);
    }

    default void inject(AutoplayNotificationDialogActivity autoplaynotificationdialogactivity) {
        inject((Object) autoplaynotificationdialogactivity);
    }

    default void inject(AutoTrialActivity autotrialactivity) {
        inject((Object) autotrialactivity);
    }

    default void inject(OnboardingNotificationActivity onboardingnotificationactivity) {
        inject((Object) onboardingnotificationactivity);
    }

    /**
     * A new activity type needs an overload only if it should be overridable on its own. Without
     * one, a call with that type already resolves to inject(Object) directly.
     */
    default void inject(UserDetailsConfirmationActivity userdetailsconfirmationactivity) {
        inject((Object) userdetailsconfirmationactivity);
    }
}
