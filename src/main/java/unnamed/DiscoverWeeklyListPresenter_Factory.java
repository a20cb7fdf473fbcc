/*
 * Builds a DiscoverWeeklyListPresenter from seventeen injected values: sixteen providers for
 * constructor arguments plus a members injector applied to the new object. create only stores
 * them. Each get asks every provider again, constructs a new presenter, and returns it after
 * MembersInjectors.injectMembers has run the members injector on it. The null checks on stored
 * values happen only when Java assertions are enabled for this class.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import rx.Observable;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DiscoverWeeklyListPresenter_Factory implements Factory {
    /**
     * Computed once at class load from desiredAssertionStatus. When true, the constructor's null
     * guards are skipped.
     */
    private static boolean assertionsDisabled;
    /**
     * Applied only after the presenter constructor returns, so anything it injects is not yet set
     * while that constructor runs.
     */
    private final MembersInjector<DiscoverWeeklyListPresenter> membersInjector;
    private final Provider<Dependencies> presenterProvider;
    private final Provider<EventLoggerHolder> cosmosProvider;
    private final Provider<ResolverHolder> contextMenuProvider;
    private final Provider<Navigator2> navigatorProvider;
    private final Provider<PlaylistSortModel> playbackProvider;
    private final Provider<DiscoverWeeklyStringFormatter> formatterProvider;
    /**
     * Unboxed in get, so a provider yielding a null Boolean makes get throw NullPointerException.
     */
    private final Provider<Boolean> isEnabledProvider;
    private final Provider<DiscoverWeeklyView> viewProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<PlaylistCallbacks> viewBinderProvider;
    private final Provider<PlaybackHelper> footerBinderProvider;
    private final Provider<PlayerTrackSubscriber> pageLoggerProvider;
    private final Provider<PlaylistOptions> headerBinderProvider;
    private final Provider<ViewUri> viewUriProvider;
    private final Provider<String> userNameProvider;
    /**
     * Supplies the first presenter constructor argument.
     */
    private final Provider<Observable<PlaylistResult>> sessionObservable;

    static {
        boolean disabled = !DiscoverWeeklyListPresenter_Factory.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    /**
     * Parameters follow the presenter constructor's order, with the members injector first. The
     * fields above are declared in a different order, so match them by name, not position. With
     * assertions disabled, a null provider is stored silently and first fails when get calls it.
     */
    private DiscoverWeeklyListPresenter_Factory(MembersInjector<DiscoverWeeklyListPresenter> membersInjector, Provider<Observable<PlaylistResult>> sessionObservable, Provider<PlayerTrackSubscriber> pageLoggerProvider, Provider<PlaylistCallbacks> viewBinderProvider, Provider<PlaylistOptions> headerBinderProvider, Provider<PlaybackHelper> footerBinderProvider, Provider<Boolean> isEnabledProvider, Provider<DiscoverWeeklyView> viewProvider, Provider<Dependencies> presenterProvider, Provider<EventLoggerHolder> cosmosProvider, Provider<ResolverHolder> contextMenuProvider, Provider<Navigator2> navigatorProvider, Provider<PlaylistSortModel> playbackProvider, Provider<Flags> flagsProvider, Provider<ViewUri> viewUriProvider, Provider<String> userNameProvider, Provider<DiscoverWeeklyStringFormatter> formatterProvider) {
        if (!assertionsDisabled && membersInjector == null) {
            throw new AssertionError();
        }
        this.membersInjector = membersInjector;
        if (!assertionsDisabled && sessionObservable == null) {
            throw new AssertionError();
        }
        this.sessionObservable = sessionObservable;
        if (!assertionsDisabled && pageLoggerProvider == null) {
            throw new AssertionError();
        }
        this.pageLoggerProvider = pageLoggerProvider;
        if (!assertionsDisabled && viewBinderProvider == null) {
            throw new AssertionError();
        }
        this.viewBinderProvider = viewBinderProvider;
        if (!assertionsDisabled && headerBinderProvider == null) {
            throw new AssertionError();
        }
        this.headerBinderProvider = headerBinderProvider;
        if (!assertionsDisabled && footerBinderProvider == null) {
            throw new AssertionError();
        }
        this.footerBinderProvider = footerBinderProvider;
        if (!assertionsDisabled && isEnabledProvider == null) {
            throw new AssertionError();
        }
        this.isEnabledProvider = isEnabledProvider;
        if (!assertionsDisabled && viewProvider == null) {
            throw new AssertionError();
        }
        this.viewProvider = viewProvider;
        if (!assertionsDisabled && presenterProvider == null) {
            throw new AssertionError();
        }
        this.presenterProvider = presenterProvider;
        if (!assertionsDisabled && cosmosProvider == null) {
            throw new AssertionError();
        }
        this.cosmosProvider = cosmosProvider;
        if (!assertionsDisabled && contextMenuProvider == null) {
            throw new AssertionError();
        }
        this.contextMenuProvider = contextMenuProvider;
        if (!assertionsDisabled && navigatorProvider == null) {
            throw new AssertionError();
        }
        this.navigatorProvider = navigatorProvider;
        if (!assertionsDisabled && playbackProvider == null) {
            throw new AssertionError();
        }
        this.playbackProvider = playbackProvider;
        if (!assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
        }
        this.flagsProvider = flagsProvider;
        if (!assertionsDisabled && viewUriProvider == null) {
            throw new AssertionError();
        }
        this.viewUriProvider = viewUriProvider;
        if (!assertionsDisabled && userNameProvider == null) {
            throw new AssertionError();
        }
        this.userNameProvider = userNameProvider;
        if (!assertionsDisabled && formatterProvider == null) {
            throw new AssertionError();
        }
        this.formatterProvider = formatterProvider;
    }

    /**
     * Only forwards to the private constructor. No provider is called until get runs, so creating
     * the factory has no side effects on the providers.
     */
    public static Factory<DiscoverWeeklyListPresenter> create(MembersInjector<DiscoverWeeklyListPresenter> membersInjector, Provider<Observable<PlaylistResult>> sessionObservable, Provider<PlayerTrackSubscriber> pageLoggerProvider, Provider<PlaylistCallbacks> viewBinderProvider, Provider<PlaylistOptions> headerBinderProvider, Provider<PlaybackHelper> footerBinderProvider, Provider<Boolean> isEnabledProvider, Provider<DiscoverWeeklyView> viewProvider, Provider<Dependencies> presenterProvider, Provider<EventLoggerHolder> cosmosProvider, Provider<ResolverHolder> contextMenuProvider, Provider<Navigator2> navigatorProvider, Provider<PlaylistSortModel> playbackProvider, Provider<Flags> flagsProvider, Provider<ViewUri> viewUriProvider, Provider<String> userNameProvider, Provider<DiscoverWeeklyStringFormatter> formatterProvider) {
        return new DiscoverWeeklyListPresenter_Factory(membersInjector, sessionObservable, pageLoggerProvider, viewBinderProvider, headerBinderProvider, footerBinderProvider, isEnabledProvider, viewProvider, presenterProvider, cosmosProvider, contextMenuProvider, navigatorProvider, playbackProvider, flagsProvider, viewUriProvider, userNameProvider, formatterProvider);
    }

    @Override
    public final Object get() {
        // Providers are called in presenter-argument order on every call, so cosmosProvider is
        // asked tenth, before contextMenuProvider, even though the presenter hands cosmos to its
        // parent later. A new presenter is built per call, and this factory caches nothing. If any
        // provider throws, no presenter is created and the members injector is not run.
        return MembersInjectors.injectMembers(this.membersInjector, (new DiscoverWeeklyListPresenter(this.sessionObservable.get(), this.pageLoggerProvider.get(), this.viewBinderProvider.get(), this.headerBinderProvider.get(), this.footerBinderProvider.get(), this.isEnabledProvider.get().booleanValue(), this.viewProvider.get(), this.presenterProvider.get(), this.cosmosProvider.get(), this.contextMenuProvider.get(), this.navigatorProvider.get(), this.playbackProvider.get(), this.flagsProvider.get(), this.viewUriProvider.get(), this.userNameProvider.get(), this.formatterProvider.get())));
    }
}
