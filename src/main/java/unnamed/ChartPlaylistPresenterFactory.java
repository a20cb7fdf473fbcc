/*
 * Dagger factory for ChartPlaylistPresenter. It keeps a members injector and one provider per
 * constructor argument. Each get call pulls a value from every provider, constructs a presenter
 * and injects its members before returning it. Several providers are stored under names that do
 * not match what they supply, and the argument order in create, the constructor and get differs
 * from the order of the field declarations, so any change must be checked against the presenter
 * constructor's parameter list rather than the field list.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ChartPlaylistPresenterFactory implements Factory {
    /**
     * This flag is named without a dollar sign, but it works the same way: when true, the
     * constructor's null checks are skipped.
     */
    private static final boolean assertionsDisabled = (!ChartPlaylistPresenterFactory.class.desiredAssertionStatus());
    /**
     * Supplies the page loader stream passed first to the presenter.
     */
    private final Provider<Observable<PlaylistResult>> observableProvider;
    private final Provider<PlaylistCallbacks> callbacksProvider;
    /**
     * Runs on every presenter this factory builds, after construction.
     */
    private final MembersInjector<ChartPlaylistPresenter> membersInjector;
    private final Provider<PlaylistOptions> playlistOptionsProvider;
    private final Provider<Navigator2> navigatorProvider;
    /**
     * Supplies the boolean passed as the presenter's trackFrag argument.
     */
    private final Provider<Boolean> flagProvider;
    private final Provider<PlaylistSortModel> sortModelProvider;
    private final Provider<PlaybackHelper> playbackHelperProvider;
    /**
     * Holds the PlayerTrackSubscriber provider given to the constructor as
     * playerTrackSubscriberProvider.
     */
    private final Provider<PlayerTrackSubscriber> pageDataProvider;
    private final Provider<Flags> flagsProvider;
    /**
     * Supplies the ChartContextMenuDecorator that becomes the presenter's view.
     */
    private final Provider<ChartContextMenuDecorator> viewProvider;
    private final Provider<Dependencies> dependenciesProvider;
    private final Provider<EventLoggerHolder> eventLoggerProvider;
    private final Provider<ViewUri> viewUriProvider;
    private final Provider<ResolverHolder> resolverProvider;
    /**
     * Supplies the string passed as the presenter's context argument.
     */
    private final Provider<String> stringProvider;
    /**
     * Supplies the ChartTextFormatter, the last constructor argument.
     */
    private final Provider<ChartTextFormatter> textFormatterProvider;

    /**
     * Private; callers use create. With assertions enabled, providers are checked in parameter
     * order, so the first null one raises the AssertionError; with them disabled, a stored null
     * only fails once get calls it.
     */
    private ChartPlaylistPresenterFactory(MembersInjector<ChartPlaylistPresenter> membersInjector, Provider<Observable<PlaylistResult>> observableProvider,
                                          Provider<PlayerTrackSubscriber> playerTrackSubscriberProvider, Provider<PlaylistCallbacks> callbacksProvider, Provider<PlaylistOptions> playlistOptionsProvider, Provider<PlaybackHelper> playbackHelperProvider,
                                          Provider<Boolean> flagProvider, Provider<ChartContextMenuDecorator> viewProvider, Provider<Dependencies> dependenciesProvider, Provider<EventLoggerHolder> eventLoggerProvider,
                                          Provider<ResolverHolder> resolverProvider, Provider<Navigator2> navigatorProvider, Provider<PlaylistSortModel> sortModelProvider, Provider<Flags> flagsProvider, Provider<ViewUri> viewUriProvider,
                                          Provider<String> stringProvider, Provider<ChartTextFormatter> textFormatterProvider) {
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
     * Returns a new factory per call; nothing is fetched from the providers until get.
     */
    public static Factory<ChartPlaylistPresenter> create(MembersInjector<ChartPlaylistPresenter> membersInjector, Provider<Observable<PlaylistResult>> observableProvider,
                                                         Provider<PlayerTrackSubscriber> playerTrackSubscriberProvider, Provider<PlaylistCallbacks> callbacksProvider, Provider<PlaylistOptions> playlistOptionsProvider,
                                                         Provider<PlaybackHelper> playbackHelperProvider, Provider<Boolean> flagProvider, Provider<ChartContextMenuDecorator> viewProvider, Provider<Dependencies> dependenciesProvider,
                                                         Provider<EventLoggerHolder> eventLoggerProvider, Provider<ResolverHolder> resolverProvider, Provider<Navigator2> navigatorProvider, Provider<PlaylistSortModel> sortModelProvider,
                                                         Provider<Flags> flagsProvider, Provider<ViewUri> viewUriProvider, Provider<String> stringProvider, Provider<ChartTextFormatter> textFormatterProvider) {
        // Argument order mirrors the private constructor, which differs from the field declaration
        // order.
        return new ChartPlaylistPresenterFactory(membersInjector, observableProvider, playerTrackSubscriberProvider, callbacksProvider, playlistOptionsProvider, playbackHelperProvider, flagProvider, viewProvider, dependenciesProvider,
            eventLoggerProvider, resolverProvider, navigatorProvider, sortModelProvider, flagsProvider, viewUriProvider, stringProvider, textFormatterProvider);
    }

    @Override
    public final Object get() {
        // Values are passed in the presenter constructor's order, which differs from the super
        // call inside the presenter: the event logger comes before the resolver here but later
        // there. The observable is cast to the raw Observable to fit the generic parameter, and
        // every provider is read again on each call.
        return MembersInjectors.injectMembers(membersInjector,
            new ChartPlaylistPresenter((Observable) observableProvider.get(),
                pageDataProvider.get(),
                callbacksProvider.get(),
                playlistOptionsProvider.get(),
                playbackHelperProvider.get(), flagProvider.get(),
                viewProvider.get(), dependenciesProvider.get(),
                eventLoggerProvider.get(),
                resolverProvider.get(), navigatorProvider.get(),
                sortModelProvider.get(),
                flagsProvider.get(), viewUriProvider.get(),
                stringProvider.get(),
                textFormatterProvider.get()));
    }
}
