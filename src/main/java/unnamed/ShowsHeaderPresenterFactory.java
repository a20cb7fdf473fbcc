/*
 * Builds a ShowsHeaderPresenter on every get call. Each of the eighteen providers is asked for one
 * value, and the values go to the presenter constructor in the same order as create's parameters.
 * The members injector then runs over the new presenter before it is returned. The factory only
 * holds providers, fixed when create calls the private constructor, so it keeps no presenter
 * between calls. Two Boolean providers are unboxed, so a null Boolean from either throws
 * NullPointerException inside get.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ShowsHeaderPresenterFactory
        implements Factory<ShowsHeaderPresenter>
{
    /**
     * True when assertions are disabled for this class, as set by the static block. The
     * constructor's null checks therefore run only with assertions enabled.
     */
    private static boolean assertionsEnabled;
    /**
     * Becomes the presenter's primaryColorFallback, which setPlaylist uses for primary_color
     * outside layout mode.
     */
    private final Provider<String> showsPrimaryColorDefaultProvider;
    /**
     * Yields the header view. The presenter passes the same object to its superclass and also
     * keeps it for the show-specific setters.
     */
    private final Provider<ShowsHeaderView> headerViewProvider;
    private final Provider<Navigator2> navigatorProvider;
    /**
     * Run on every presenter this factory builds, after construction, through
     * MembersInjectors.injectMembers, which returns that same presenter.
     */
    private final MembersInjector<ShowsHeaderPresenter> membersInjector;
    /**
     * Goes into the presenter, which forwards it to its superclass and keeps no field for it.
     */
    private final Provider<EventLoggerHolder> eventLoggerHolderProvider;
    /**
     * Its value is cast to a raw Observable in get before being passed as the playlist stream.
     */
    private final Provider<Observable<PlaylistResult>> playlistObservableProvider;
    private final Provider<Dependencies> dependenciesProvider;
    /**
     * Unboxed into the presenter's isCompact flag. True makes onPlaylistChanged only show the
     * playlist.
     */
    private final Provider<Boolean> isCompactProvider;
    /**
     * Unboxed into showsLayoutMode, which chooses between the two header layouts in setPlaylist,
     * onTrackChanged, setImage and setDescription.
     */
    private final Provider<Boolean> showsLayoutModeProvider;
    private final Provider<PlayerTrackSubscriber> playerTrackSubscriberProvider;
    private final Provider<PlaylistCallbacks> callbacksProvider;
    private final Provider<PlaylistSortModel> sortModelProvider;
    /**
     * Passed on to the superclass as the view URI. The presenter does not read it itself.
     */
    private final Provider<ViewUri> viewUriProvider;
    private final Provider<PlaylistOptions> optionsProvider;
    private final Provider<ResolverHolder> resolverHolderProvider;
    /**
     * Supplies the formatter the presenter uses for episode count text whenever the total count is
     * above zero.
     */
    private final Provider<EpisodeCountFormatter> episodeCountFormatterProvider;
    /**
     * Becomes the presenter's linkType, which the presenter only hands on to its superclass.
     */
    private final Provider<String> linkedEntityTypeProvider;
    private final Provider<PlaybackHelper> playbackHelperProvider;
    /**
     * Handed on to the superclass only. The presenter stores no copy of the flags.
     */
    private final Provider<Flags> flagsProvider;

    /**
     * Inverts desiredAssertionStatus into assertionsEnabled once, when the class is initialised.
     */
    static
    {
        boolean enabled;
        if (!ShowsHeaderPresenterFactory.class.desiredAssertionStatus()) {
            enabled = true;
        } else {
            enabled = false;
        }
        assertionsEnabled = enabled;
    }

    /**
     * Each parameter is stored after its null check. The field declarations follow a different
     * order, so match fields to parameters by name, not by position.
     */
    private ShowsHeaderPresenterFactory(MembersInjector<ShowsHeaderPresenter> membersInjector,
                                        Provider<Observable<PlaylistResult>> playlistObservableProvider,
                                        Provider<PlayerTrackSubscriber> playerTrackSubscriberProvider,
                                        Provider<PlaylistCallbacks> callbacksProvider,
                                        Provider<PlaylistOptions> optionsProvider,
                                        Provider<PlaybackHelper> playbackHelperProvider,
                                        Provider<Boolean> isCompactProvider,
                                        Provider<ShowsHeaderView> headerViewProvider,
                                        Provider<Dependencies> dependenciesProvider,
                                        Provider<EventLoggerHolder> eventLoggerHolderProvider,
                                        Provider<ResolverHolder> resolverHolderProvider,
                                        Provider<Navigator2> navigatorProvider,
                                        Provider<PlaylistSortModel> sortModelProvider,
                                        Provider<Flags> flagsProvider,
                                        Provider<ViewUri> viewUriProvider,
                                        Provider<String> linkedEntityTypeProvider,
                                        Provider<Boolean> showsLayoutModeProvider,
                                        Provider<EpisodeCountFormatter> episodeCountFormatterProvider,
                                        Provider<String> showsPrimaryColorDefaultProvider)
    {
        // Each check throws AssertionError only with assertions enabled. Otherwise a null provider
        // is stored, and it surfaces as a NullPointerException when get uses it, because get
        // touches every field.
        if (!assertionsEnabled)
            if (membersInjector == null)
                throw new AssertionError();
        this.membersInjector = membersInjector;
        if (!assertionsEnabled)
            if (playlistObservableProvider == null)
                throw new AssertionError();
        this.playlistObservableProvider = playlistObservableProvider;
        if (!assertionsEnabled)
            if (playerTrackSubscriberProvider == null)
                throw new AssertionError();
        this.playerTrackSubscriberProvider = playerTrackSubscriberProvider;
        if (!assertionsEnabled)
            if (callbacksProvider == null)
                throw new AssertionError();
        this.callbacksProvider = callbacksProvider;
        if (!assertionsEnabled)
            if (optionsProvider == null)
                throw new AssertionError();
        this.optionsProvider = optionsProvider;
        if (!assertionsEnabled)
            if (playbackHelperProvider == null)
                throw new AssertionError();
        this.playbackHelperProvider = playbackHelperProvider;
        if (!assertionsEnabled)
            if (isCompactProvider == null)
                throw new AssertionError();
        this.isCompactProvider = isCompactProvider;
        if (!assertionsEnabled)
            if (headerViewProvider == null)
                throw new AssertionError();
        this.headerViewProvider = headerViewProvider;
        if (!assertionsEnabled)
            if (dependenciesProvider == null)
                throw new AssertionError();
        this.dependenciesProvider = dependenciesProvider;
        if (!assertionsEnabled)
            if (eventLoggerHolderProvider == null)
                throw new AssertionError();
        this.eventLoggerHolderProvider = eventLoggerHolderProvider;
        if (!assertionsEnabled)
            if (resolverHolderProvider == null)
                throw new AssertionError();
        this.resolverHolderProvider = resolverHolderProvider;
        if (!assertionsEnabled)
            if (navigatorProvider == null)
                throw new AssertionError();
        this.navigatorProvider = navigatorProvider;
        if (!assertionsEnabled)
            if (sortModelProvider == null)
                throw new AssertionError();
        this.sortModelProvider = sortModelProvider;
        if (!assertionsEnabled)
            if (flagsProvider == null)
                throw new AssertionError();
        this.flagsProvider = flagsProvider;
        if (!assertionsEnabled)
            if (viewUriProvider == null)
                throw new AssertionError();
        this.viewUriProvider = viewUriProvider;
        if (!assertionsEnabled)
            if (linkedEntityTypeProvider == null)
                throw new AssertionError();
        this.linkedEntityTypeProvider = linkedEntityTypeProvider;
        if (!assertionsEnabled)
            if (showsLayoutModeProvider == null)
                throw new AssertionError();
        this.showsLayoutModeProvider = showsLayoutModeProvider;
        if (!assertionsEnabled)
            if (episodeCountFormatterProvider == null)
                throw new AssertionError();
        this.episodeCountFormatterProvider = episodeCountFormatterProvider;
        if (!assertionsEnabled)
            if (showsPrimaryColorDefaultProvider == null)
                throw new AssertionError();
        this.showsPrimaryColorDefaultProvider = showsPrimaryColorDefaultProvider;
    }

    /**
     * Public entry point with the same parameter order as the constructor. Two pairs share a type.
     * isCompactProvider and showsLayoutModeProvider are both Provider<Boolean>.
     * linkedEntityTypeProvider and showsPrimaryColorDefaultProvider are both Provider<String>. Swapping
     * either pair still compiles but changes the presenter's behavior. Swapping the Booleans
     * changes which header layout and compact path run. Swapping the Strings passes the color
     * default as the link type and the reverse.
     */
    public static Factory<ShowsHeaderPresenter> create(MembersInjector<ShowsHeaderPresenter> membersInjector,
                                                   Provider<Observable<PlaylistResult>> playlistObservableProvider,
                                                   Provider<PlayerTrackSubscriber> playerTrackSubscriberProvider,
                                                   Provider<PlaylistCallbacks> callbacksProvider,
                                                   Provider<PlaylistOptions> optionsProvider,
                                                   Provider<PlaybackHelper> playbackHelperProvider,
                                                   Provider<Boolean> isCompactProvider,
                                                   Provider<ShowsHeaderView> headerViewProvider,
                                                   Provider<Dependencies> dependenciesProvider,
                                                   Provider<EventLoggerHolder> eventLoggerHolderProvider,
                                                   Provider<ResolverHolder> resolverHolderProvider,
                                                   Provider<Navigator2> navigatorProvider,
                                                   Provider<PlaylistSortModel> sortModelProvider,
                                                   Provider<Flags> flagsProvider,
                                                   Provider<ViewUri> viewUriProvider,
                                                   Provider<String> linkedEntityTypeProvider,
                                                   Provider<Boolean> showsLayoutModeProvider,
                                                   Provider<EpisodeCountFormatter> episodeCountFormatterProvider,
                                                   Provider<String> showsPrimaryColorDefaultProvider)
    {
        // Passes every argument through unchanged, so the order documented above is the
        // constructor's order.
        return new ShowsHeaderPresenterFactory(membersInjector, playlistObservableProvider, playerTrackSubscriberProvider, callbacksProvider, optionsProvider, playbackHelperProvider, isCompactProvider, headerViewProvider, dependenciesProvider, eventLoggerHolderProvider, resolverHolderProvider, navigatorProvider, sortModelProvider, flagsProvider, viewUriProvider, linkedEntityTypeProvider, showsLayoutModeProvider, episodeCountFormatterProvider, showsPrimaryColorDefaultProvider);
    }

    /**
     * Worked case: with isCompactProvider giving true and showsLayoutModeProvider giving false,
     * the presenter skips the superclass on playlist change but still uses setPrimaryColor and
     * setTitle in setPlaylist.
     */
    @Override
    public final ShowsHeaderPresenter get()
    {
        // Arguments are evaluated left to right, so every provider is queried in
        // constructor-argument order before the presenter exists. A provider that throws means no
        // presenter is built and the injector never runs.
        return MembersInjectors.injectMembers(this.membersInjector, new ShowsHeaderPresenter((Observable)this.playlistObservableProvider.get(), this.playerTrackSubscriberProvider.get(), this.callbacksProvider.get(), this.optionsProvider.get(), this.playbackHelperProvider.get(), this.isCompactProvider.get().booleanValue(), this.headerViewProvider.get(), this.dependenciesProvider.get(), this.eventLoggerHolderProvider.get(), this.resolverHolderProvider.get(), this.navigatorProvider.get(), this.sortModelProvider.get(), this.flagsProvider.get(), this.viewUriProvider.get(), this.linkedEntityTypeProvider.get(), this.showsLayoutModeProvider.get().booleanValue(), this.episodeCountFormatterProvider.get(), this.showsPrimaryColorDefaultProvider.get()));
    }
}
