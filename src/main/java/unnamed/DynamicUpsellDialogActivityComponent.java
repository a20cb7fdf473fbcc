/*
 * Wires the objects for a DynamicUpsellDialogActivity and five upsell fragment types. Unlike the
 * device picker component, it takes the UpsellModule directly rather than through a builder, and
 * keeps it to derive the host activity, logging context and a Bundle. inject passes the activity
 * to a members injector fed with navigation, user context, page logging, an application dependency
 * and a dispatching fragment injector. The dispatching map gives each fragment class a fresh
 * builder or factory bound to this component. Those subcomponents read the package-visible
 * providers for context, host activity, Bundle, creative view model, fragment injector and
 * application component.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.dynamicupsell.DynamicUpsellDialogActivity;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MembersInjectors;

import java.util.Map;
import javax.inject.Provider;
import dagger.android.AndroidInjector;
import dagger.MembersInjector;

final class DynamicUpsellDialogActivityComponent implements DynamicUpsellDialogComponent {
    Provider<HostActivity> hostActivityProvider;
    Provider<Context> contextProvider;
    Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
    Provider<Bundle> bundleProvider;
    Provider<CreativeViewModel> creativeViewModelProvider;
    final ApplicationComponent applicationComponent;
    /**
     * Kept after construction so that the Bundle provider can be made from it at the end of the
     * constructor.
     */
    private final UpsellModule module;
    private Provider<CurationNavigator> curationNavigatorProvider;
    private Provider<UserContext> userContextProvider;
    private Provider<LoggingContext2> loggingContextProvider;
    private Provider<PageViewLogger> pageViewLoggerProvider;
    private Provider<UpsellCardFragmentSubcomponentBuilder> upsellCardBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Fragment>> upsellCardInjectorFactoryProvider;
    private Provider<UpsellCreativeFragmentSubcomponentBuilder> upsellCreativeBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Fragment>> upsellCreativeInjectorFactoryProvider;
    private Provider<ImageCardSubcomponentBuilder> imageCardBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Fragment>> imageCardInjectorFactoryProvider;
    private Provider<WebViewCardSubcomponentBuilder> webViewCardBuilderProvider;
    private Provider<AndroidInjector.Factory<? extends Fragment>> webViewCardInjectorFactoryProvider;
    private Provider<UpsellFragmentSubcomponentFactory> upsellFragmentFactoryProvider;
    private Provider<AndroidInjector.Factory<? extends Fragment>> upsellFragmentInjectorFactoryProvider;
    private Provider<Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>> fragmentInjectorFactoriesProvider;
    private MembersInjector<DynamicUpsellDialogActivity> activityInjector;

    /**
     * Fields are assigned in dependency order, because each create call reads the fields set above
     * it.
     */
    private DynamicUpsellDialogActivityComponent(ApplicationComponent applicationComponent, UpsellModule upsellModule) {
        this.applicationComponent = applicationComponent;
        this.module = Preconditions3.checkNotNull(upsellModule);
        // MembersInjectors.noOp() injects nothing, so the navigator and the user context are used
        // as their factories create them; both are wrapped in Providers.scoped.
        this.curationNavigatorProvider = Providers.scoped(CurationNavigatorFactory.create((MembersInjector) MembersInjectors.noOp(), ApplicationComponent.userScopeDependency(this.applicationComponent), ComponentHelper.create()));
        this.userContextProvider = Providers.scoped(UserContextFactory.create((MembersInjector) MembersInjectors.noOp(), ApplicationComponent.userScopeDependency(this.applicationComponent), ComponentHelper.create()));
        this.hostActivityProvider = ActivityModuleFactory.create(this.module);
        // The host activity provider is reused as a Provider<Context> through an unchecked cast;
        // no type check happens here.
        this.contextProvider = (Provider<Context>) (Provider) this.hostActivityProvider;
        this.loggingContextProvider = ActivityModuleFactory2.create(this.module);
        this.pageViewLoggerProvider = Providers.scoped(PageViewLoggerFactory.create(this.contextProvider, ApplicationComponent.loggerDependency(this.applicationComponent), this.loggingContextProvider, ApplicationComponent.timeDependency(this.applicationComponent), ApplicationComponent.pageViewDependency(this.applicationComponent)));
        // Each of the five suppliers returns a new builder or factory bound to this component on
        // every get(). The bundle and creative view model providers they depend on are set at the
        // end of this constructor. That works because builders are created only when get() runs,
        // not during construction.
        this.upsellCardBuilderProvider = new InstanceSupplier<UpsellCardFragmentSubcomponentBuilder>() {
            /* class unnamed.DynamicUpsellDialogActivityComponent.AnonymousClass1 */

            @Override // unnamed.Provider2
            public final UpsellCardFragmentSubcomponentBuilder get() {
                return new UpsellCardFragmentSubcomponentBuilderImpl(DynamicUpsellDialogActivityComponent.this, (byte) 0);
            }
        };
        this.upsellCardInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) this.upsellCardBuilderProvider;
        this.upsellCreativeBuilderProvider = new InstanceSupplier<UpsellCreativeFragmentSubcomponentBuilder>() {
            /* class unnamed.DynamicUpsellDialogActivityComponent.AnonymousClass2 */

            @Override // unnamed.Provider2
            public final UpsellCreativeFragmentSubcomponentBuilder get() {
                return new UpsellCreativeFragmentSubcomponentBuilderImpl(DynamicUpsellDialogActivityComponent.this, (byte) 0);
            }
        };
        this.upsellCreativeInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) this.upsellCreativeBuilderProvider;
        this.imageCardBuilderProvider = new InstanceSupplier<ImageCardSubcomponentBuilder>() {
            /* class unnamed.DynamicUpsellDialogActivityComponent.AnonymousClass3 */

            @Override // unnamed.Provider2
            public final ImageCardSubcomponentBuilder get() {
                return new ImageCardSubcomponentBuilderImpl(DynamicUpsellDialogActivityComponent.this, (byte) 0);
            }
        };
        this.imageCardInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) this.imageCardBuilderProvider;
        this.webViewCardBuilderProvider = new InstanceSupplier<WebViewCardSubcomponentBuilder>() {
            /* class unnamed.DynamicUpsellDialogActivityComponent.AnonymousClass4 */

            @Override // unnamed.Provider2
            public final WebViewCardSubcomponentBuilder get() {
                return new WebViewCardSubcomponentBuilderImpl(DynamicUpsellDialogActivityComponent.this, (byte) 0);
            }
        };
        this.webViewCardInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) this.webViewCardBuilderProvider;
        this.upsellFragmentFactoryProvider = new InstanceSupplier<UpsellFragmentSubcomponentFactory>() {
            /* class unnamed.DynamicUpsellDialogActivityComponent.AnonymousClass5 */

            @Override // unnamed.Provider2
            public final UpsellFragmentSubcomponentFactory get() {
                return new UpsellFragmentSubcomponentFactoryImpl(DynamicUpsellDialogActivityComponent.this, (byte) 0);
            }
        };
        this.upsellFragmentInjectorFactoryProvider = (Provider<AndroidInjector.Factory<? extends Fragment>>) (Provider) this.upsellFragmentFactoryProvider;
        // Five put calls match the size hint 5. Keys must be the exact fragment classes that the
        // dispatching injector is asked to inject.
        this.fragmentInjectorFactoriesProvider = (Provider) MapBuilder.newBuilder(5).put(UpsellCardFragment.class, this.upsellCardInjectorFactoryProvider).put(UpsellCreativeFragment.class, this.upsellCreativeInjectorFactoryProvider).put(ImageCardFragment.class, this.imageCardInjectorFactoryProvider).put(WebViewCardFragment.class, this.webViewCardInjectorFactoryProvider).put(UpsellFragment.class, this.upsellFragmentInjectorFactoryProvider).build();
        // Package-visible because UpsellFragmentSubcomponentImpl passes this same injector on to
        // its fragment.
        this.fragmentInjectorProvider = DispatchingInjectorFactory.create(this.fragmentInjectorFactoriesProvider);
        // Besides the shared navigation, user and logging providers, the activity gets the
        // application's dynamic upsell dependency and the fragment injector.
        this.activityInjector = DynamicUpsellDialogActivityMembersInjector.create(this.curationNavigatorProvider, this.userContextProvider, this.pageViewLoggerProvider, ApplicationComponent.dynamicUpsellDependency(this.applicationComponent), this.fragmentInjectorProvider);
        // The Bundle and the creative view model derived from it are not used by the activity
        // injector; the fragment subcomponents read them through the package-visible fields.
        this.bundleProvider = BundleFactory.create(this.module);
        this.creativeViewModelProvider = CreativeViewModelFactory.create(this.bundleProvider);
    }

    /**
     * The byte argument is ignored; it separates this package-visible constructor from the private
     * one.
     */
    DynamicUpsellDialogActivityComponent(ApplicationComponent applicationComponent, UpsellModule upsellModule, byte marker) {
        this(applicationComponent, upsellModule);
    }

    /**
     * Casts to DynamicUpsellDialogActivity, so an object of any other type throws
     * ClassCastException.
     */
    @Override
    public final void inject(Object obj) {
        this.activityInjector.injectMembers((DynamicUpsellDialogActivity) obj);
    }
}
