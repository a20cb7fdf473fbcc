/*
 * Builds a FragmentDependencies from eight providers, one per field, on every get(). Nothing is
 * cached, so whether two screens share a Resolver or Player depends only on how each provider is
 * bound, not on this class.
 */
package unnamed;

import android.os.Bundle;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.music.libs.viewuri.ViewUri;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A new FragmentDependencies on every get(), from the current values of its providers. */
public final class FragmentDependenciesFactory implements Factory<FragmentDependencies> {
    /**
     * Two separate flag sources: flags for the screen itself and argumentFlags for the flags its
     * arguments carry. They are passed on side by side and never merged here.
     */
    private final Provider<Flags> flags;
    private final Provider<ViewUri> viewUri;
    private final Provider<Resolver> resolver;
    private final Provider<Player> player;
    private final Provider<ActivationState> activationState;
    private final Provider<String> username;
    private final Provider<Bundle> arguments;
    private final Provider<Flags> argumentFlags;

    private FragmentDependenciesFactory(Provider<Flags> flags, Provider<ViewUri> viewUri, Provider<Resolver> resolver,
            Provider<Player> player, Provider<ActivationState> activationState, Provider<String> username,
            Provider<Bundle> arguments, Provider<Flags> argumentFlags) {
        this.flags = flags;
        this.viewUri = viewUri;
        this.resolver = resolver;
        this.player = player;
        this.activationState = activationState;
        this.username = username;
        this.arguments = arguments;
        this.argumentFlags = argumentFlags;
    }

    public static Factory<FragmentDependencies> create(Provider<Flags> flags, Provider<ViewUri> viewUri,
            Provider<Resolver> resolver, Provider<Player> player, Provider<ActivationState> activationState,
            Provider<String> username, Provider<Bundle> arguments, Provider<Flags> argumentFlags) {
        return new FragmentDependenciesFactory(flags, viewUri, resolver, player, activationState, username, arguments,
                argumentFlags);
    }

    @Override
    public FragmentDependencies get() {
        // Providers are asked in constructor order. One that throws aborts the build, and no
        // partial object is returned. Null values pass through unchecked into the public fields.
        return new FragmentDependencies(flags.get(), viewUri.get(), resolver.get(), player.get(), activationState.get(),
                username.get(), arguments.get(), argumentFlags.get());
    }
}
