/*
 * Builds the providers for an UpsellCreativeFragment and injects it with an UpsellCreativeModel2.
 * A reason from the parent's Bundle, a URL logger and two click trackers combine with the parent's
 * context and creative view model into a creative model. That model is paired with a benchmark
 * timed from the parent's Bundle. None of these providers is wrapped in Providers.scoped.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.upsell.Reason;
import javax.inject.Provider;
import dagger.MembersInjector;

final class UpsellCreativeFragmentSubcomponentImpl implements UpsellCreativeFragmentSubcomponent {
    /**
     * True when assertions are not enabled for the ApplicationComponent class; in that case the
     * builder null check is skipped.
     */
    private static boolean assertionsDisabled;
    private Provider<Reason> reasonProvider;
    private Provider<UrlLogger> imageCardLoggerProvider;
    private Provider<ClickTracker2> clickTracker2Provider;
    private Provider<ClickTracker> clickTracker3Provider;
    private Provider<CreativeModel> creativeModelProvider;
    private Provider<Long> benchmarkTimeProvider;
    private Provider<UpsellBenchmark> benchmarkProvider;
    private Provider<UpsellCreativeModel2> upsellCreativeModelProvider;
    private MembersInjector<UpsellCreativeFragment> upsellCreativeFragmentInjector;
    private DynamicUpsellDialogActivityComponent dynamicUpsellComponent;

    static {
        boolean disabled;
        if (!ApplicationComponent.class.desiredAssertionStatus()) {
            disabled = true;
        } else {
            disabled = false;
        }
        assertionsDisabled = disabled;
    }

    /**
     * The builder is only checked for null under assertions; the fragment it holds is never read.
     */
    private UpsellCreativeFragmentSubcomponentImpl(DynamicUpsellDialogActivityComponent dynamicUpsellDialogActivityComponent, UpsellCreativeFragmentSubcomponentBuilderImpl upsellCreativeFragmentSubcomponentBuilderImpl) {
        this.dynamicUpsellComponent = dynamicUpsellDialogActivityComponent;
        if (!assertionsDisabled && upsellCreativeFragmentSubcomponentBuilderImpl == null) {
            throw new AssertionError();
        }
        // The reason comes from the parent's module Bundle, wired the same way as in the card
        // subcomponent.
        this.reasonProvider = ReasonFactory.create(this.dynamicUpsellComponent.bundleProvider);
        this.imageCardLoggerProvider = ContextRelayProvider.create(this.dynamicUpsellComponent.contextProvider);
        // Built from the application's logger and time dependencies.
        this.clickTracker2Provider = ProvideFooterFactory.create(ApplicationComponent.loggerDependency(this.dynamicUpsellComponent.applicationComponent), ApplicationComponent.timeDependency(this.dynamicUpsellComponent.applicationComponent));
        this.clickTracker3Provider = ProvideUpsellDialogFactory.create(this.dynamicUpsellComponent.contextProvider, PlaceholderProvider.create());
        // Six inputs: the parent context and creative view model, plus the four providers above.
        this.creativeModelProvider = CreativeModelFactory.create(this.dynamicUpsellComponent.contextProvider, this.reasonProvider, this.imageCardLoggerProvider, this.clickTracker2Provider, this.clickTracker3Provider, this.dynamicUpsellComponent.creativeViewModelProvider);
        // Benchmark wiring matches the card subcomponent: start time from the parent's Bundle and
        // time dependency, then the logger.
        this.benchmarkTimeProvider = StartTimeProvider.create(this.dynamicUpsellComponent.bundleProvider, ApplicationComponent.timeDependency(this.dynamicUpsellComponent.applicationComponent));
        this.benchmarkProvider = TimingProvider.create(ApplicationComponent.loggerDependency(this.dynamicUpsellComponent.applicationComponent), this.benchmarkTimeProvider);
        this.upsellCreativeModelProvider = UpsellCreativeModelFactory.create(this.creativeModelProvider, this.benchmarkProvider);
        this.upsellCreativeFragmentInjector = UpsellCreativeFragmentMembersInjector.create(this.upsellCreativeModelProvider);
    }

    UpsellCreativeFragmentSubcomponentImpl(DynamicUpsellDialogActivityComponent dynamicUpsellDialogActivityComponent, UpsellCreativeFragmentSubcomponentBuilderImpl upsellCreativeFragmentSubcomponentBuilderImpl, byte marker) {
        this(dynamicUpsellDialogActivityComponent, upsellCreativeFragmentSubcomponentBuilderImpl);
    }

    @Override
    public final void inject(Object obj) {
        this.upsellCreativeFragmentInjector.injectMembers((UpsellCreativeFragment) obj);
    }
}
