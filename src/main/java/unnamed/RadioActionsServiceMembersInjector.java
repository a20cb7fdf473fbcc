package unnamed;

import com.spotify.music.spotlets.radio.service.RadioActionsService;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the module and user context of a RadioActionsService.
 */
@SuppressWarnings("rawtypes")
public final class RadioActionsServiceMembersInjector implements MembersInjector<RadioActionsService> {
    private final Provider moduleProvider;
    private final Provider<UserContext> userContextProvider;

    private RadioActionsServiceMembersInjector(Provider moduleProvider, Provider<UserContext> userContextProvider) {
        this.moduleProvider = moduleProvider;
        this.userContextProvider = userContextProvider;
    }

    public static MembersInjector<RadioActionsService> create(Provider moduleProvider, Provider<UserContext> userContextProvider) {
        return new RadioActionsServiceMembersInjector(moduleProvider, userContextProvider);
    }

    @Override
    public void injectMembers(RadioActionsService service) {
        if (service == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        service.module = (RadioActionsServiceModule) this.moduleProvider.get();
        service.userContext = this.userContextProvider.get();
    }
}
