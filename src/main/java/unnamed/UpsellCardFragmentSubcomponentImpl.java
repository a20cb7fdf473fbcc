/*
 * Builds the providers for one UpsellCardFragment and injects it with a card model. Offer data
 * flows from the fragment to a Bundle, then an offer key, then an optional Offer, then a Boolean,
 * with each step wrapped in Providers.scoped. The Boolean joins context-based trackers, the
 * parent's creative view model and a reason in the card presenter. A benchmark built from the
 * parent's Bundle, time and logger is paired with the presenter to make the card model.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;

import com.google.common.base.Optional;
import com.spotify.mobile.android.ui.activity.upsell.Reason;
import com.spotify.mobile.android.ui.activity.upsell.model.Offer;
import javax.inject.Provider;
import dagger.MembersInjector;

final class UpsellCardFragmentSubcomponentImpl implements UpsellCardFragmentSubcomponent {
    /**
     * True when assertions are not enabled for the ApplicationComponent class; in that case the
     * builder null check is skipped.
     */
    private static boolean assertionsDisabled;
    private Provider<LocalBroadcastManager> imageCardFragmentStateProvider;
    private Provider<DataStoreHolder> clickTrackerProvider;
    private Provider<UpsellTracker> upsellTrackerProvider;
    private Provider<UpsellActionHandler> upsellSlateTrackerProvider;
    private Provider<ImpressionListener> impressionListenerProvider;
    private Provider<UpsellCardFragment> upsellCardFragmentProvider;
    private Provider<Fragment> fragmentProvider;
    private Provider<Bundle> bundleProvider;
    private Provider<String> offerKeyProvider;
    private Provider<Optional<Offer>> offerProvider;
    private Provider<Boolean> hasOfferProvider;
    private Provider<Reason> reasonProvider;
    private Provider<CardPresenter> cardPresenterProvider;
    private Provider<Long> benchmarkTimeProvider;
    private Provider<UpsellBenchmark> benchmarkProvider;
    private Provider<UpsellCardModel> cardModelProvider;
    private MembersInjector<UpsellCardFragment> upsellCardFragmentInjector;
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
     * When this is created through the builder's build, the seeded fragment is already known to be
     * non-null. Fields are assigned in dependency order.
     */
    private UpsellCardFragmentSubcomponentImpl(DynamicUpsellDialogActivityComponent dynamicUpsellDialogActivityComponent, UpsellCardFragmentSubcomponentBuilderImpl upsellCardFragmentSubcomponentBuilderImpl) {
        this.dynamicUpsellComponent = dynamicUpsellDialogActivityComponent;
        if (!assertionsDisabled && upsellCardFragmentSubcomponentBuilderImpl == null) {
            throw new AssertionError();
        }
        // Holds a LocalBroadcastManager provider built from the parent context; it feeds
        // clickTrackerProvider.
        this.imageCardFragmentStateProvider = ProvideContextHelperFactory.create(this.dynamicUpsellComponent.contextProvider);
        this.clickTrackerProvider = ControllerProvider.create(this.imageCardFragmentStateProvider);
        // Built from the application's logger and time dependencies.
        this.upsellTrackerProvider = ProvideBannerItemFactory.create(ApplicationComponent.loggerDependency(this.dynamicUpsellComponent.applicationComponent), ApplicationComponent.timeDependency(this.dynamicUpsellComponent.applicationComponent));
        // Takes the parent context and PlaceholderProvider.create() as its second input.
        this.upsellSlateTrackerProvider = ProvideUpsellHelperFactory.create(this.dynamicUpsellComponent.contextProvider, PlaceholderProvider.create());
        this.impressionListenerProvider = ContextBoundProvider.create(this.dynamicUpsellComponent.contextProvider);
        // Wraps the seeded fragment; the same provider is reused as Fragment through an unchecked
        // cast.
        this.upsellCardFragmentProvider = InstanceProviders.create(upsellCardFragmentSubcomponentBuilderImpl.upsellCardFragment);
        this.fragmentProvider = (Provider<Fragment>) (Provider) this.upsellCardFragmentProvider;
        // Two Bundles are in use here: this one comes from the fragment, while reasonProvider and
        // benchmarkTimeProvider read the parent's module Bundle.
        this.bundleProvider = Providers.scoped(ProvideFragmentArgumentsFactory.create(this.fragmentProvider));
        this.offerKeyProvider = Providers.scoped(ProvideFragmentBundleFactory.create(this.bundleProvider));
        this.offerProvider = Providers.scoped(OfferProvider.create(this.offerKeyProvider, ApplicationComponent.offerDependency(this.dynamicUpsellComponent.applicationComponent)));
        // The presenter receives only a Boolean derived from the Optional<Offer>, not the offer
        // itself.
        this.hasOfferProvider = Providers.scoped(BooleanProvider.create(this.offerProvider));
        this.reasonProvider = ReasonFactory.create(this.dynamicUpsellComponent.bundleProvider);
        // The presenter takes eight inputs, mixing parent providers (context, creative view model)
        // with those built above.
        this.cardPresenterProvider = ProvideUpsellViewModelPresenterFactory.create(this.dynamicUpsellComponent.contextProvider, this.clickTrackerProvider, this.upsellTrackerProvider, this.upsellSlateTrackerProvider, this.impressionListenerProvider, this.hasOfferProvider, this.dynamicUpsellComponent.creativeViewModelProvider, this.reasonProvider);
        // The start time is read from the parent's Bundle using the time dependency;
        // TimingProvider combines it with the logger to give the benchmark.
        this.benchmarkTimeProvider = StartTimeProvider.create(this.dynamicUpsellComponent.bundleProvider, ApplicationComponent.timeDependency(this.dynamicUpsellComponent.applicationComponent));
        this.benchmarkProvider = TimingProvider.create(ApplicationComponent.loggerDependency(this.dynamicUpsellComponent.applicationComponent), this.benchmarkTimeProvider);
        this.cardModelProvider = UpsellCardModelFactory.create(this.cardPresenterProvider, this.benchmarkProvider);
        // The card model is the only dependency the fragment receives.
        this.upsellCardFragmentInjector = UpsellCardFragmentMembersInjector.create(this.cardModelProvider);
    }

    UpsellCardFragmentSubcomponentImpl(DynamicUpsellDialogActivityComponent dynamicUpsellDialogActivityComponent, UpsellCardFragmentSubcomponentBuilderImpl upsellCardFragmentSubcomponentBuilderImpl, byte marker) {
        this(dynamicUpsellDialogActivityComponent, upsellCardFragmentSubcomponentBuilderImpl);
    }

    @Override
    public final void inject(Object obj) {
        this.upsellCardFragmentInjector.injectMembers((UpsellCardFragment) obj);
    }
}
