/*
 * Wires and performs injection for an AutoTrialFragment. The constructor builds a short provider
 * chain: a session source and an events provider feed the end-card callbacks, and those callbacks
 * feed the fragment presenter. The presenter provider in turn goes into the members injector that
 * inject applies to each fragment it is given. The activity component supplies the context
 * provider and, through its module, the logger provider, so it must already be set up when this
 * component is constructed.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class AutoTrialFragmentComponentImpl implements AutoTrialFragmentComponent {
    // Follows the assertion status of the enclosing AppModule.
    private static boolean assertionsDisabled;
    /**
     * Provides the SessionSource, one of the four inputs of the end-card callbacks.
     */
    private Provider<SessionSource> sessionSourceProvider;
    private Provider<AutoTrialEvents> eventProvider;
    /**
     * Holds the AutoTrialEndCardCallbacks provider, the only input of the presenter.
     */
    private Provider<AutoTrialEndCardCallbacks> loaderProvider;
    /**
     * Holds the AutoTrialFragmentPresenter provider, the only dependency handed to the members
     * injector.
     */
    private Provider<AutoTrialFragmentPresenter> pollerProvider;
    private MembersInjector<AutoTrialFragment> dispatcher;
    private NowPlayingActivityComponent component;

    static {
        assertionsDisabled = !AppModule.class.desiredAssertionStatus();
    }

    private AutoTrialFragmentComponentImpl(NowPlayingActivityComponent container, NowPlayingQueueFragmentBuilder fragmentSessionBuilder) {
        this.component = container;
        // With assertions enabled, a null builder fails here. With them disabled the check is
        // skipped, and construction still completes because the builder is never read afterwards.
        if (!assertionsDisabled && fragmentSessionBuilder == null) {
            throw new AssertionError();
        } else {
            this.sessionSourceProvider = Providers.create(SessionSourceFactory.create());
            this.eventProvider = Providers.create(AutoTrialEventsFactory.create());
            // Runs after sessionSourceProvider and eventProvider are assigned. If the order were
            // swapped, the factory would receive those fields while they are still null.
            this.loaderProvider = Providers.create(AutoTrialEndCardCallbacksFactory.create(this.component.contextProvider, this.sessionSourceProvider, AppComponent.loggerProvider(this.component.module), this.eventProvider));
            this.pollerProvider = Providers.create(AutoTrialFragmentPresenterFactory.create(this.loaderProvider));
            this.dispatcher = AutoTrialFragmentMembersInjector.create(this.pollerProvider);
        }
    }

    /**
     * Package-visible overload; the byte argument is ignored and all work is done by the private
     * constructor.
     */
    AutoTrialFragmentComponentImpl(final NowPlayingActivityComponent now_playing_activity_component, final NowPlayingQueueFragmentBuilder now_playing_queue_fragment_builder, final byte b) {
        this(now_playing_activity_component, now_playing_queue_fragment_builder);
    }

    @Override
    public final void inject(Object o) {
        // Any object of another type throws ClassCastException here, before injection begins.
        AutoTrialFragment autoTrialFragment = (AutoTrialFragment) o;
        this.dispatcher.injectMembers(autoTrialFragment);
    }
}
