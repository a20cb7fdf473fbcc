package unnamed;

import com.spotify.mobile.android.spotlets.player.autoplay.AutoPlayNotificationService;
import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * The members injector of AutoPlayNotificationService: the service reads what it needs from its intents, so it has no injected members.
 */
public final class AutoPlayNotificationInjectorFactory implements MembersInjector<AutoPlayNotificationService> {
    private AutoPlayNotificationInjectorFactory() {
    }

    public static MembersInjector<AutoPlayNotificationService> create(Provider<?>... dependencies) {
        return new AutoPlayNotificationInjectorFactory();
    }

    @Override
    public void injectMembers(AutoPlayNotificationService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }
}
