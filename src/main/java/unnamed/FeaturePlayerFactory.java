/*
 * Builds a Player for a page on every get, reading all five providers fresh. It hands the
 * resolver, the view uri as a string and the two feature identifiers to the PlayerFactory. Nothing
 * is cached here, so each call reaches PlayerFactory.create again.
 */
package unnamed;

import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the Player of an injected page: made by the PlayerFactory over the page's resolver,
 * for the page's view URI, feature and referring feature.
 */
public final class FeaturePlayerFactory implements Factory<Player> {

    /**
     * The fields keep the create argument order. feature and referrer share one type, so mixing
     * them up compiles and goes unnoticed by the compiler.
     */
    private final Provider<? extends PlayerFactory> playerFactory;
    private final Provider<? extends Resolver> resolver;
    private final Provider<? extends ViewUri> viewUri;
    private final Provider<? extends FeatureIdentifier> feature;
    private final Provider<? extends FeatureIdentifier> referrer;

    private FeaturePlayerFactory(Provider<? extends PlayerFactory> playerFactory, Provider<? extends Resolver> resolver,
            Provider<? extends ViewUri> viewUri, Provider<? extends FeatureIdentifier> feature,
            Provider<? extends FeatureIdentifier> referrer) {
        this.playerFactory = playerFactory;
        this.resolver = resolver;
        this.viewUri = viewUri;
        this.feature = feature;
        this.referrer = referrer;
    }

    public static Factory<Player> create(Provider<? extends PlayerFactory> playerFactory, Provider<? extends Resolver> resolver,
            Provider<? extends ViewUri> viewUri, Provider<? extends FeatureIdentifier> feature,
            Provider<? extends FeatureIdentifier> referrer) {
        return new FeaturePlayerFactory(playerFactory, resolver, viewUri, feature, referrer);
    }

    @Override
    public Player get() {
        // The uri is read once so that the null check and toString see the same value. A null uri
        // becomes a null string rather than a NullPointerException.
        ViewUri uri = viewUri.get();
        // Java evaluates the receiver and then the arguments left to right, so the providers are
        // called in this order: playerFactory, resolver, feature, referrer.
        return playerFactory.get().create(resolver.get(), uri == null ? null : uri.toString(), feature.get(), referrer.get());
    }
}
