package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.playlist.model.FormatListTypeHelper;

/**
 * Builds a PlaylistItemPlayer from eight providers.
 */
public final class PlaylistItemPlayerFactory implements
        Factory<PlaylistItemPlayer> {
    private static boolean assertionsDisabled;
    private final Provider2<Player> playerProvider;
    private final Provider2<Flags> flagsProvider;
    private final Provider2<Boolean> autoPlayProvider;
    private final Provider2<PlaylistNavigator> linkHandlerProvider;
    private final Provider2<EpisodeFetcher> episodeFetcherProvider;
    private final Provider2<FormatListTypeHelper> formatListTypeProvider;
    private final Provider2<String> contextUriProvider;
    private final Provider2<CurationNavigator> connectManagerProvider;

    static {
        // When assertions are disabled, null providers pass the constructor unchecked.
        assertionsDisabled = !PlaylistItemPlayerFactory.class.desiredAssertionStatus();
    }

    /**
     * Provider order matches the PlaylistItemPlayer constructor: autoPlay comes third, the link
     * handler fourth and the connect manager last.
     */
    private PlaylistItemPlayerFactory(Provider2<Player> playerProvider, Provider2<Flags> flagsProvider, Provider2<Boolean> autoPlayProvider, Provider2<PlaylistNavigator> linkHandlerProvider, Provider2<EpisodeFetcher> episodeFetcherProvider, Provider2<FormatListTypeHelper> formatListTypeProvider, Provider2<String> contextUriProvider, Provider2<CurationNavigator> connectManagerProvider) {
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

    public static Factory<PlaylistItemPlayer> create(Provider2<Player> playerProvider, Provider2<Flags> flagsProvider, Provider2<Boolean> autoPlayProvider, Provider2<PlaylistNavigator> linkHandlerProvider, Provider2<EpisodeFetcher> episodeFetcherProvider, Provider2<FormatListTypeHelper> formatListTypeProvider, Provider2<String> contextUriProvider, Provider2<CurationNavigator> connectManagerProvider) {
        return new PlaylistItemPlayerFactory(playerProvider, flagsProvider, autoPlayProvider, linkHandlerProvider, episodeFetcherProvider, formatListTypeProvider, contextUriProvider, connectManagerProvider);
    }

    @Override
    public final Object get() {
        // Every provider is read on each call, so each get returns a new player. The Boolean from
        // autoPlayProvider is unboxed, so a null value throws NullPointerException.
        return new PlaylistItemPlayer(playerProvider.get(), flagsProvider.get(), autoPlayProvider.get(), linkHandlerProvider.get(), episodeFetcherProvider.get(), formatListTypeProvider.get(), contextUriProvider.get(), connectManagerProvider.get());
    }

}
