package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MembersInjectors$NoOpMembersInjector;

import java.util.Map;

/**
 * Activity graph for DynamicUpsellDialogActivity and parent of five fragment subcomponents. The
 * package-visible providers are the ones those subcomponents read.
 */
final class DynamicUpsellDialogActivityComponent implements DynamicUpsellDialogComponent {
    Provider2<HostActivity> hostActivityProvider;
    Provider2<Context> contextProvider;
    Provider2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    Provider2<Bundle> bundleProvider;
    Provider2<CreativeViewModel> creativeViewModelProvider;
    final ApplicationComponent applicationComponent;
    private final UpsellModule module;
    private Provider2<CurationNavigator> curationNavigatorProvider;
    private Provider2<UserContext> userContextProvider;
    private Provider2<LoggingContext2> loggingContextProvider;
    private Provider2<PageViewLogger> pageViewLoggerProvider;
    private Provider2<UpsellCardFragmentSubcomponentBuilder> upsellCardBuilderProvider;
    private Provider2<InjectorFactory<? extends Fragment>> upsellCardInjectorFactoryProvider;
    private Provider2<UpsellCreativeFragmentSubcomponentBuilder> upsellCreativeBuilderProvider;
    private Provider2<InjectorFactory<? extends Fragment>> upsellCreativeInjectorFactoryProvider;
    private Provider2<ImageCardSubcomponentBuilder> imageCardBuilderProvider;
    private Provider2<InjectorFactory<? extends Fragment>> imageCardInjectorFactoryProvider;
    private Provider2<WebViewCardSubcomponentBuilder> webViewCardBuilderProvider;
    private Provider2<InjectorFactory<? extends Fragment>> webViewCardInjectorFactoryProvider;
    private Provider2<UpsellFragmentSubcomponentFactory> upsellFragmentFactoryProvider;
    private Provider2<InjectorFactory<? extends Fragment>> upsellFragmentInjectorFactoryProvider;
    private Provider2<Map<Class<? extends Fragment>, Provider2<InjectorFactory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
    private InstanceInjector<DynamicUpsellDialogActivity> activityInjector;

    private DynamicUpsellDialogActivityComponent(ApplicationComponent applicationComponent, UpsellModule upsellModule) {
        this.applicationComponent = applicationComponent;
        // The module must be non-null. The host activity, logging context and bundle providers all
        // come from it.
        this.module = (UpsellModule) Preconditions3.checkNotNull(upsellModule);
        this.curationNavigatorProvider = Providers.scoped(CurationNavigatorFactory.create((InstanceInjector) MembersInjectors$NoOpMembersInjector.INSTANCE, ApplicationComponent.userScopeDependency(this.applicationComponent), ComponentHelper.create()));
        this.userContextProvider = Providers.scoped(UserContextFactory.create((InstanceInjector) MembersInjectors$NoOpMembersInjector.INSTANCE, ApplicationComponent.userScopeDependency(this.applicationComponent), ComponentHelper.create()));
        // The host activity provider doubles as Context through an unchecked cast, which is only
        // tested when a value is used.
        this.hostActivityProvider = ActivityModuleFactory.create(this.module);
        this.contextProvider = (Provider2<Context>) (Provider2) this.hostActivityProvider;
        this.loggingContextProvider = ActivityModuleFactory2.create(this.module);
        this.pageViewLoggerProvider = Providers.scoped(PageViewLoggerFactory.create(this.contextProvider, ApplicationComponent.loggerDependency(this.applicationComponent), this.loggingContextProvider, ApplicationComponent.timeDependency(this.applicationComponent), ApplicationComponent.pageViewDependency(this.applicationComponent)));
        // Each of the five suppliers returns a new builder on every get, holding a reference back
        // to this component.
        this.upsellCardBuilderProvider = new InstanceSupplier<UpsellCardFragmentSubcomponentBuilder>() {
            /* class unnamed.DynamicUpsellDialogActivityComponent.AnonymousClass1 */

            @Override // unnamed.Provider2
            public final UpsellCardFragmentSubcomponentBuilder get() {
                return new UpsellCardFragmentSubcomponentBuilderImpl(DynamicUpsellDialogActivityComponent.this, (byte) 0);
            }
        };
        this.upsellCardInjectorFactoryProvider = (Provider2<InjectorFactory<? extends Fragment>>) (Provider2) this.upsellCardBuilderProvider;
        this.upsellCreativeBuilderProvider = new InstanceSupplier<UpsellCreativeFragmentSubcomponentBuilder>() {
            /* class unnamed.DynamicUpsellDialogActivityComponent.AnonymousClass2 */

            @Override // unnamed.Provider2
            public final UpsellCreativeFragmentSubcomponentBuilder get() {
                return new UpsellCreativeFragmentSubcomponentBuilderImpl(DynamicUpsellDialogActivityComponent.this, (byte) 0);
            }
        };
        this.upsellCreativeInjectorFactoryProvider = (Provider2<InjectorFactory<? extends Fragment>>) (Provider2) this.upsellCreativeBuilderProvider;
        this.imageCardBuilderProvider = new InstanceSupplier<ImageCardSubcomponentBuilder>() {
            /* class unnamed.DynamicUpsellDialogActivityComponent.AnonymousClass3 */

            @Override // unnamed.Provider2
            public final ImageCardSubcomponentBuilder get() {
                return new ImageCardSubcomponentBuilderImpl(DynamicUpsellDialogActivityComponent.this, (byte) 0);
            }
        };
        this.imageCardInjectorFactoryProvider = (Provider2<InjectorFactory<? extends Fragment>>) (Provider2) this.imageCardBuilderProvider;
        this.webViewCardBuilderProvider = new InstanceSupplier<WebViewCardSubcomponentBuilder>() {
            /* class unnamed.DynamicUpsellDialogActivityComponent.AnonymousClass4 */

            @Override // unnamed.Provider2
            public final WebViewCardSubcomponentBuilder get() {
                return new WebViewCardSubcomponentBuilderImpl(DynamicUpsellDialogActivityComponent.this, (byte) 0);
            }
        };
        this.webViewCardInjectorFactoryProvider = (Provider2<InjectorFactory<? extends Fragment>>) (Provider2) this.webViewCardBuilderProvider;
        this.upsellFragmentFactoryProvider = new InstanceSupplier<UpsellFragmentSubcomponentFactory>() {
            /* class unnamed.DynamicUpsellDialogActivityComponent.AnonymousClass5 */

            @Override // unnamed.Provider2
            public final UpsellFragmentSubcomponentFactory get() {
                return new UpsellFragmentSubcomponentFactoryImpl(DynamicUpsellDialogActivityComponent.this, (byte) 0);
            }
        };
        this.upsellFragmentInjectorFactoryProvider = (Provider2<InjectorFactory<? extends Fragment>>) (Provider2) this.upsellFragmentFactoryProvider;
        // Capacity 5 matches the five entries; keep them in step when adding a fragment. A
        // fragment class not keyed here has no factory in this map.
        this.fragmentInjectorFactoriesProvider = (Provider2) MapBuilder.newBuilder(5).put(UpsellCardFragment.class, this.upsellCardInjectorFactoryProvider).put(UpsellCreativeFragment.class, this.upsellCreativeInjectorFactoryProvider).put(ImageCardFragment.class, this.imageCardInjectorFactoryProvider).put(WebViewCardFragment.class, this.webViewCardInjectorFactoryProvider).put(UpsellFragment.class, this.upsellFragmentInjectorFactoryProvider).build();
        // Assigned after the map it wraps. It is also package-visible because
        // UpsellFragmentSubcomponentImpl hands it to the upsell fragment.
        this.fragmentInjectorProvider = DispatchingInjectorFactory.create(this.fragmentInjectorFactoriesProvider);
        this.activityInjector = DynamicUpsellDialogActivityMembersInjector.create(this.curationNavigatorProvider, this.userContextProvider, this.pageViewLoggerProvider, ApplicationComponent.dynamicUpsellDependency(this.applicationComponent), this.fragmentInjectorProvider);
        // bundleProvider and creativeViewModelProvider come after activityInjector because only
        // fragment subcomponents read them. Those are built later through the suppliers, once
        // construction is done, so a supplier call moved above this line would see them null.
        this.bundleProvider = BundleFactory.create(this.module);
        // Every fragment subcomponent that takes creativeViewModelProvider gets this one provider,
        // which is not wrapped in Providers.scoped.
        this.creativeViewModelProvider = CreativeViewModelFactory.create(this.bundleProvider);
    }

    /**
     * The byte argument is ignored; this overload only forwards to the private constructor.
     */
    DynamicUpsellDialogActivityComponent(ApplicationComponent applicationComponent, UpsellModule upsellModule, byte marker) {
        this(applicationComponent, upsellModule);
    }

    @Override
    public final void inject(Object obj) {
        // Throws ClassCastException for any object that is not a DynamicUpsellDialogActivity.
        this.activityInjector.injectMembers((DynamicUpsellDialogActivity) obj);
    }
}
