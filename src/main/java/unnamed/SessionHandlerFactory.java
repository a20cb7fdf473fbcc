/*
 * Sets a VoiceSessionHandler's store and flags fields from two providers when injectMembers runs.
 */
package unnamed;

import com.spotify.android.flags.Flags;

import dagger.MembersInjector;

import javax.inject.Provider;

/** Fills the voice screen's session handler. */
public final class SessionHandlerFactory implements MembersInjector<VoiceSessionHandler> {
    private final Provider<VoiceSessionStore> store;
    private final Provider<Flags> flags;

    private SessionHandlerFactory(Provider<VoiceSessionStore> store, Provider<Flags> flags) {
        this.store = store;
        this.flags = flags;
    }

    public static MembersInjector<VoiceSessionHandler> create(Provider<VoiceSessionStore> store, Provider<Flags> flags) {
        return new SessionHandlerFactory(store, flags);
    }

    @Override
    public void injectMembers(VoiceSessionHandler instance) {
        if (instance == null) {
            // Null fails with NullPointerException before either provider is asked.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Store is set before flags; if the flags provider throws, the handler keeps the new store
        // and its old flags.
        instance.store = store.get();
        instance.flags = flags.get();
    }
}
