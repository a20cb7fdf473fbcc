/*
 * Sets a VoiceSessionCallback's store field from a store provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills the voice screen's session callback. */
public final class SessionCallbackFactory implements MembersInjector<VoiceSessionCallback> {
    private final Provider<VoiceSessionStore> store;

    private SessionCallbackFactory(Provider<VoiceSessionStore> store) {
        this.store = store;
    }

    public static MembersInjector<VoiceSessionCallback> create(Provider<VoiceSessionStore> store) {
        return new SessionCallbackFactory(store);
    }

    @Override
    public void injectMembers(VoiceSessionCallback instance) {
        // Null fails with NullPointerException before the provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asked per injection, so callbacks share a store only if the provider returns the same
        // one.
        instance.store = store.get();
    }
}
