/*
 * Builds a new SpotifyRemoteControlClient with no arguments on each get(); create receives a
 * module and a player provider but passes neither on.
 */
package unnamed;

import com.spotify.mobile.android.service.SpotifyRemoteControlClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The main service's media controls client. */
public final class RemoteControlClientFactory implements Factory<SpotifyRemoteControlClient> {
    private RemoteControlClientFactory() {
    }

    public static Factory<SpotifyRemoteControlClient> create(ServiceModule module, Provider<?> player) {
        return new RemoteControlClientFactory();
    }

    @Override
    public SpotifyRemoteControlClient get() {
        return new SpotifyRemoteControlClient();
    }
}
