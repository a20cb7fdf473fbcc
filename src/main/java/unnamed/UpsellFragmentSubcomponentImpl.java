/*
 * Injects an UpsellFragment with a presenter and with the parent's dispatching fragment injector.
 * The presenter is built from a dialog model over the parent's creative view model, an activity
 * finisher over the host activity, and an impression listener over the context.
 */
package unnamed;
import javax.inject.Provider;
import dagger.MembersInjector;

final class UpsellFragmentSubcomponentImpl implements UpsellFragmentSubcomponent {
    private static boolean assertionsDisabled;
    private Provider<UpsellDialogModel> upsellDialogModelProvider;
    private Provider<ActivityFinisher> activityFinisherProvider;
    private Provider<ImpressionListener> impressionListenerProvider;
    private Provider<UpsellPresenter3> presenterProvider;
    private MembersInjector<UpsellFragment> upsellFragmentInjector;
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
     * The factory is only checked for null under assertions; none of its fields is read.
     */
    private UpsellFragmentSubcomponentImpl(DynamicUpsellDialogActivityComponent dynamicUpsellDialogActivityComponent, UpsellFragmentSubcomponentFactoryImpl upsellFragmentSubcomponentFactoryImpl) {
        this.dynamicUpsellComponent = dynamicUpsellDialogActivityComponent;
        if (!assertionsDisabled && upsellFragmentSubcomponentFactoryImpl == null) {
            throw new AssertionError();
        }
        this.upsellDialogModelProvider = UpsellDialogModelFactory.create(this.dynamicUpsellComponent.creativeViewModelProvider);
        // Uses the parent's host activity provider, the same object the parent views as a Context.
        this.activityFinisherProvider = ActivityFinisherFactory.create(this.dynamicUpsellComponent.hostActivityProvider);
        this.impressionListenerProvider = FragmentImpressionListenerFactory.create(this.dynamicUpsellComponent.contextProvider);
        this.presenterProvider = UpsellPresenterFactory2.create(this.upsellDialogModelProvider, this.activityFinisherProvider, this.impressionListenerProvider);
        // Passing the parent's fragment injector gives this fragment the same class-to-builder map
        // that the activity uses.
        this.upsellFragmentInjector = UpsellFragmentMembersInjector.create(this.dynamicUpsellComponent.fragmentInjectorProvider, this.presenterProvider);
    }

    UpsellFragmentSubcomponentImpl(DynamicUpsellDialogActivityComponent dynamicUpsellDialogActivityComponent, UpsellFragmentSubcomponentFactoryImpl upsellFragmentSubcomponentFactoryImpl, byte marker) {
        this(dynamicUpsellDialogActivityComponent, upsellFragmentSubcomponentFactoryImpl);
    }

    @Override
    public final void inject(Object obj) {
        this.upsellFragmentInjector.injectMembers((UpsellFragment) obj);
    }
}
