/*
 * Dagger factory that builds a MessageController over the preferences its store provider returns,
 * once for each get call.
 */
package unnamed;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The message controller over the message store; messages arrive through the client. */
public final class MessageControllerFactory implements Factory<MessageController> {
    private final Provider<SharedPreferences> storeProvider;

    private MessageControllerFactory(Provider<SharedPreferences> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static Factory<MessageController> create(Provider<?> clientProvider, Provider<SharedPreferences> storeProvider) {
        return new MessageControllerFactory(storeProvider);
    }

    @Override
    public MessageController get() {
        // Each call makes a fresh controller, but the seen ids live in the preferences, so all
        // instances over one store share them.
        return new MessageController(storeProvider.get());
    }
}
