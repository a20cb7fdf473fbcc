package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;

import dagger.internal.MembersInjectors;

/**
 * Builds a new ChartPlaylistPresenter on every get, from a members injector plus sixteen
 * providers, one per constructor argument. Every provider is asked for a value on each call.
 */
public final class ChartPlaylistPresenterFactory implements Factory<ChartPlaylistPresenter> {
    /**
     * Computed once per class load. The constructor's null checks are active only when assertions
     * are enabled for this class.
     */
    private static final boolean assertionsDisabled = (!ChartPlaylistPresenterFactory.class.desiredAssertionStatus());
    private final Provider2<Observable2<PlaylistResult>> observableProvider;
    private final Provider2<PlaylistCallbacks> callbacksProvider;
    private final MembersInjector<ChartPlaylistPresenter> membersInjector;
    private final Provider2<PlaylistOptions> playlistOptionsProvider;
    private final Provider2<Navigator2> navigatorProvider;
    /**
     * Supplies the presenter's trackFrag argument.
     */
    private final Provider2<Boolean> flagProvider;
    private final Provider2<PlaylistSortModel> sortModelProvider;
    private final Provider2<PlaybackHelper> playbackHelperProvider;
    /**
     * Holds the PlayerTrackSubscriber provider despite the field name. It feeds the presenter's
     * second constructor argument.
     */
    private final Provider2<PlayerTrackSubscriber> pageDataProvider;
    private final Provider2<Flags> flagsProvider;
    private final Provider2<ChartContextMenuDecorator> viewProvider;
    private final Provider2<Dependencies> dependenciesProvider;
    private final Provider2<EventLoggerHolder> eventLoggerProvider;
    private final Provider2<ViewUri> viewUriProvider;
    private final Provider2<ResolverHolder> resolverProvider;
    /**
     * Supplies the presenter's context string, the argument just before textFormatter.
     */
    private final Provider2<String> stringProvider;
    private final Provider2<ChartTextFormatter> textFormatterProvider;

    /**
     * Private, so instances come only from create. After membersInjector, the parameters follow
     * the presenter constructor's argument order one for one.
     */
    private ChartPlaylistPresenterFactory(MembersInjector<ChartPlaylistPresenter> membersInjector, Provider2<Observable2<PlaylistResult>> observableProvider,
                                          Provider2<PlayerTrackSubscriber> playerTrackSubscriberProvider, Provider2<PlaylistCallbacks> callbacksProvider, Provider2<PlaylistOptions> playlistOptionsProvider, Provider2<PlaybackHelper> playbackHelperProvider,
                                          Provider2<Boolean> flagProvider, Provider2<ChartContextMenuDecorator> viewProvider, Provider2<Dependencies> dependenciesProvider, Provider2<EventLoggerHolder> eventLoggerProvider,
                                          Provider2<ResolverHolder> resolverProvider, Provider2<Navigator2> navigatorProvider, Provider2<PlaylistSortModel> sortModelProvider, Provider2<Flags> flagsProvider, Provider2<ViewUri> viewUriProvider,
                                          Provider2<String> stringProvider, Provider2<ChartTextFormatter> textFormatterProvider) {
        if (!assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsDisabled && observableProvider == null) {
            throw new AssertionError();
        }
        this.observableProvider = observableProvider;
        if (!assertionsDisabled && playerTrackSubscriberProvider == null) {
            throw new AssertionError();
        }
        this.pageDataProvider = playerTrackSubscriberProvider;
        if (!assertionsDisabled && callbacksProvider == null) {
            throw new AssertionError();
        }
        this.callbacksProvider = callbacksProvider;
        if (!assertionsDisabled && playlistOptionsProvider == null) {
            throw new AssertionError();
        }
        this.playlistOptionsProvider = playlistOptionsProvider;
        if (!assertionsDisabled && playbackHelperProvider == null) {
            throw new AssertionError();
        }
        this.playbackHelperProvider = playbackHelperProvider;
        if (!assertionsDisabled && flagProvider == null) {
            throw new AssertionError();
        }
        this.flagProvider = flagProvider;
        if (!assertionsDisabled && viewProvider == null) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;
        if (!assertionsDisabled && dependenciesProvider == null) {
            throw new AssertionError();
        }
        this.dependenciesProvider = dependenciesProvider;
        if (!assertionsDisabled && eventLoggerProvider == null) {
            throw new AssertionError();
        }
        this.eventLoggerProvider = eventLoggerProvider;
        if (!assertionsDisabled && resolverProvider == null) {
            throw new AssertionError();
        }
        this.resolverProvider = resolverProvider;
        if (!assertionsDisabled && navigatorProvider == null) {
            throw new AssertionError();
        }
        this.navigatorProvider = navigatorProvider;
        if (!assertionsDisabled && sortModelProvider == null) {
            throw new AssertionError();
        }
        this.sortModelProvider = sortModelProvider;
        if (!assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
        }
        this.flagsProvider = flagsProvider;
        if (!assertionsDisabled && viewUriProvider == null) {
            throw new AssertionError();
        }
        this.viewUriProvider = viewUriProvider;
        if (!assertionsDisabled && stringProvider == null) {
            throw new AssertionError();
        }
        this.stringProvider = stringProvider;
        if (!assertionsDisabled && textFormatterProvider == null) {
            throw new AssertionError();
        }
        this.textFormatterProvider = textFormatterProvider;
    }

    /**
     * Argument order must match the private constructor exactly. Each Provider2 differs only by
     * type argument, and get relies on that pairing when casting.
     */
    public static Factory<ChartPlaylistPresenter> create(MembersInjector<ChartPlaylistPresenter> membersInjector, Provider2<Observable2<PlaylistResult>> observableProvider,
                                                         Provider2<PlayerTrackSubscriber> playerTrackSubscriberProvider, Provider2<PlaylistCallbacks> callbacksProvider, Provider2<PlaylistOptions> playlistOptionsProvider,
                                                         Provider2<PlaybackHelper> playbackHelperProvider, Provider2<Boolean> flagProvider, Provider2<ChartContextMenuDecorator> viewProvider, Provider2<Dependencies> dependenciesProvider,
                                                         Provider2<EventLoggerHolder> eventLoggerProvider, Provider2<ResolverHolder> resolverProvider, Provider2<Navigator2> navigatorProvider, Provider2<PlaylistSortModel> sortModelProvider,
                                                         Provider2<Flags> flagsProvider, Provider2<ViewUri> viewUriProvider, Provider2<String> stringProvider, Provider2<ChartTextFormatter> textFormatterProvider) {
        return new ChartPlaylistPresenterFactory(membersInjector, observableProvider, playerTrackSubscriberProvider, callbacksProvider, playlistOptionsProvider, playbackHelperProvider, flagProvider, viewProvider, dependenciesProvider,
            eventLoggerProvider, resolverProvider, navigatorProvider, sortModelProvider, flagsProvider, viewUriProvider, stringProvider, textFormatterProvider);
    }

    @Override
    public final Object get() {
        // The presenter is constructed first and members are injected afterwards, so injected
        // members are not yet set while its constructor runs. The Observable2 cast is raw, so the
        // element type is not checked.
        return (ChartPlaylistPresenter) MembersInjectors.injectMembers(membersInjector,
            new ChartPlaylistPresenter((Observable2) observableProvider.get(),
                (PlayerTrackSubscriber) pageDataProvider.get(),
                (PlaylistCallbacks) callbacksProvider.get(),
                (PlaylistOptions) playlistOptionsProvider.get(),
                (PlaybackHelper) playbackHelperProvider.get(), (Boolean) flagProvider.get(),
                (ChartContextMenuDecorator) viewProvider.get(), (Dependencies) dependenciesProvider.get(),
                (EventLoggerHolder) eventLoggerProvider.get(),
                (ResolverHolder) resolverProvider.get(), (Navigator2) navigatorProvider.get(),
                (PlaylistSortModel) sortModelProvider.get(),
                (Flags) flagsProvider.get(), (ViewUri) viewUriProvider.get(),
                (String) stringProvider.get(),
                (ChartTextFormatter) textFormatterProvider.get()));
    }
}
