/*
 * Assembles the members injector for ShareSource and applies it. A share configuration, a webgate
 * token source and a data source combine into share options and then into a share state holder.
 * Separately, the builder's ShareSource instance acts as lifecycle source for a legacy image
 * loader, which, together with the context and the share helper, forms shareProvider. The injector
 * takes the state holder, the image loader and shareProvider, and inject casts each argument
 * before applying it.
 */
package unnamed;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.InstanceFactory;

final class ShareFactory implements ShareComponent {
   private Provider<ShareConfig> shareConfigProvider;
   private Provider<WebgateTokenSource> tokenSourceProvider;
   private Provider<ShareDataSource> dataSourceProvider;
   private Provider<ShareOptions> optionsProvider;
   private Provider<ShareState> stateHolderProvider;
   private Provider<ShareSource> shareSourceProvider;
   private Provider<LifecycleSource> lifecycleProvider;
   private Provider<ImageLoader> imageLoaderProvider;
   private Provider shareProvider;
   private MembersInjector<ShareSource> shareSourceInjector;
   private ActivityComponentImpl activityComponent;

   private ShareFactory(ActivityComponentImpl component, ShareBuilder2 builder) {
      this.activityComponent = component;
      assert builder != null;
      this.shareConfigProvider = ShareConfigFactory.create(Components.clientIdProvider(component.components), Components.shareEndpointProvider(component.components));
      this.tokenSourceProvider = WebgateTokenSource_Factory.create(Components.webgateHelperProvider(component.components));
      this.dataSourceProvider = ShareDataSourceFactory.create(Components.shareEndpointProvider(component.components), Components.httpClientProvider(component.components), this.tokenSourceProvider);
      this.optionsProvider = ShareOptionsFactory.create(this.shareConfigProvider, this.dataSourceProvider);
      this.stateHolderProvider = ShareStateFactory.create(this.optionsProvider, Components.schedulerProvider(component.components));
      // The bound instance is the ShareSource given to the builder; lifecycleProvider on the next
      // line reuses it under the LifecycleSource type.
      this.shareSourceProvider = InstanceFactory.create(builder.shareSource);
      this.lifecycleProvider = (Provider)this.shareSourceProvider;
      this.imageLoaderProvider = Providers.of(ProvideLegacyImageLoaderFactory.create(this.lifecycleProvider));
      // No members are injected into the object this factory builds.
      this.shareProvider = ShareMembersFactory.create(MembersInjectors.noOp(), component.contextProvider, this.imageLoaderProvider, Components.shareHelperProvider(component.components));
      // The same image loader provider reaches the injector both directly and through
      // shareProvider.
      this.shareSourceInjector = ShareMembersInjectorFactory.create(this.stateHolderProvider, this.imageLoaderProvider, this.shareProvider);
   }

   ShareFactory(ActivityComponentImpl component, ShareBuilder2 builder, byte tag) {
      this(component, builder);
   }

   @Override
   public final void inject(Object instance) {
      // An argument that is not a ShareSource throws ClassCastException here.
      ShareSource source = (ShareSource)instance;
      this.shareSourceInjector.injectMembers(source);
   }
}
