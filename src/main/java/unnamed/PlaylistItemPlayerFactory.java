/*
 * Dagger factory for PlaylistItemPlayer that keeps one provider per constructor argument. create
 * wraps the eight providers. Each get call reads every provider again and passes the values to the
 * constructor in its parameter order, so every call returns a new player. The raw Factory type
 * makes get return Object, while create hands callers a Factory<PlaylistItemPlayer>.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.playlist.model.FormatListTypeHelper;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class PlaylistItemPlayerFactory implements
        Factory {
    /**
     * Set once when the class loads; true means the constructor's null checks are skipped.
     */
    private static boolean assertionsDisabled;
    private final Provider<Player> playerProvider;
    private final Provider<Flags> flagsProvider;
    /**
     * Its value is unboxed into the constructor's boolean parameter, so a null from this provider
     * throws NullPointerException in get.
     */
    private final Provider<Boolean> autoPlayProvider;
    private final Provider<PlaylistNavigator> linkHandlerProvider;
    private final Provider<EpisodeFetcher> episodeFetcherProvider;
    private final Provider<FormatListTypeHelper> formatListTypeProvider;
    /**
     * Supplies the context URI that the player attaches to every PlayerContext it builds.
     */
    private final Provider<String> contextUriProvider;
    private final Provider<CurationNavigator> connectManagerProvider;

    static {
        assertionsDisabled = !PlaylistItemPlayerFactory.class.desiredAssertionStatus();
    }

    /**
     * Each provider is checked for null in argument order, but only when assertions are enabled;
     * the first null raises AssertionError.
     */
    private PlaylistItemPlayerFactory(Provider<Player> playerProvider, Provider<Flags> flagsProvider, Provider<Boolean> autoPlayProvider, Provider<PlaylistNavigator> linkHandlerProvider, Provider<EpisodeFetcher> episodeFetcherProvider, Provider<FormatListTypeHelper> formatListTypeProvider, Provider<String> contextUriProvider, Provider<CurationNavigator> connectManagerProvider) {
        if (!assertionsDisabled && playerProvider == null) {
            throw new AssertionError();
        }
        this.playerProvider = playerProvider;
        if (!assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
        }
        this.flagsProvider = flagsProvider;
        if (!assertionsDisabled && autoPlayProvider == null) {
            throw new AssertionError();
        }
        this.autoPlayProvider = autoPlayProvider;
        if (!assertionsDisabled && linkHandlerProvider == null) {
            throw new AssertionError();
        }
        this.linkHandlerProvider = linkHandlerProvider;
        if (!assertionsDisabled && episodeFetcherProvider == null) {
            throw new AssertionError();
        }
        this.episodeFetcherProvider = episodeFetcherProvider;
        if (!assertionsDisabled && formatListTypeProvider == null) {
            throw new AssertionError();
        }
        this.formatListTypeProvider = formatListTypeProvider;
        if (!assertionsDisabled && contextUriProvider == null) {
            throw new AssertionError();
        }
        this.contextUriProvider = contextUriProvider;
        if (!assertionsDisabled && connectManagerProvider == null) {
            throw new AssertionError();
        }
        this.connectManagerProvider = connectManagerProvider;
    }

    public static Factory<PlaylistItemPlayer> create(Provider<Player> playerProvider, Provider<Flags> flagsProvider, Provider<Boolean> autoPlayProvider, Provider<PlaylistNavigator> linkHandlerProvider, Provider<EpisodeFetcher> episodeFetcherProvider, Provider<FormatListTypeHelper> formatListTypeProvider, Provider<String> contextUriProvider, Provider<CurationNavigator> connectManagerProvider) {
        return new PlaylistItemPlayerFactory(playerProvider, flagsProvider, autoPlayProvider, linkHandlerProvider, episodeFetcherProvider, formatListTypeProvider, contextUriProvider, connectManagerProvider);
    }

    @Override
    public final Object get() {
        // Arguments are evaluated left to right, so a provider that throws stops construction
        // before the later providers are read.
        return new PlaylistItemPlayer(playerProvider.get(), flagsProvider.get(), autoPlayProvider.get(), linkHandlerProvider.get(), episodeFetcherProvider.get(), formatListTypeProvider.get(), contextUriProvider.get(), connectManagerProvider.get());
    }

}
