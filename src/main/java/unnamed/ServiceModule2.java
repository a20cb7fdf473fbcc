package unnamed;
import android.content.Context;

import com.spotify.cosmos.android.Cosmos;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.connect.ConnectManager;

import javax.inject.Provider;
import com.spotify.mobile.android.service.OfflineStateController;
import com.spotify.mobile.android.spotlets.ads.ComScoreWrapper;
import com.spotify.mobile.android.spotlets.ads.rules.AdRules;
import com.spotify.mobile.android.util.DeviceInfo;

public final class ServiceModule2
{
/** Filled by the field injector: the makers of the JSON mappers and of the preferences. */
Provider<ObjectMapperFactory> objectMapperFactoryProvider;
Provider<PreferencesFactory> preferencesFactoryProvider;

/**
 * Registers the app-wide services in ServiceLocator. Each is created on its first lookup, so the
 * order only matters for readers: RxResolver first, since most of the others look it up.
 */
void registerServices(final Context context, DefaultSchedulers schedulers)
{
ServiceLocator.register(RxResolver.class, new ServiceModule2$1(context, schedulers));
ServiceLocator.register(PlayerStateCache2.class, new ServiceModule2$2());
ServiceLocator.register(ModelTools.class, new ServiceModule2$4(context));
ServiceLocator.register(ContentUriBuilder.class, new ServiceModule2$5(context));
ServiceLocator.register(GcmTokenSource.class, new ServiceModule2$6(objectMapperFactoryProvider, context, schedulers));
ServiceLocator.register(TrackerRegistry.class, new ServiceModule2$7());
ServiceLocator.register(NavigationObservableHolder.class, new ServiceModule2$10(context));
ServiceLocator.register(AdSlotEventResolver.class, new ServiceModule2$11());
ServiceLocator.register(PlaybackEventTracker.class, new ServiceModule2$12(context));
ServiceLocator.register(DebugOverrides.class, new ServiceModule2$14());
ServiceLocator.register(ColorPalette.class, new ServiceModule2$17());
ServiceLocator.register(PreferencesHolder.class, new ServiceModule2$18(preferencesFactoryProvider, context));
ServiceLocator.register(ColdStartReporter.class, new ServiceModule2$19());
ServiceLocator.register(ViewCache.class, new ServiceModule2$20());
ServiceLocator.register(ClipboardHelper.class, new ServiceModule2$21(context));
ServiceLocator.register(OfflineStateController.class, new ServiceModule2$22());
ServiceLocator.register(PicassoProvider.class, new ServiceModule2$23(context));
ServiceLocator.register(DeviceInfo.class, new ServiceModule2$25(context));
ServiceLocator.register(AdRules.class, new ServiceModule2$26());
ServiceLocator.register(ProductStateHolder.class, new ServiceModule2$28(context));
ServiceLocator.register(ComScoreWrapper.class, new ServiceModule2$29(context));
ServiceLocator.register(PlaybackSettings.class, new ServiceModule2$30());
// The app's schedulers (main thread, computation, io) for code that resolves them by interface.
ServiceLocator.register(Schedulers.class, new ServiceFactory<Schedulers>() {
public final Schedulers create() {
return new SchedulerProvider();
}
});
// The share flows' event logger (the messenger content picker looks it up).
ServiceLocator.register(ShareEventLogger2.class, new ServiceFactory<ShareEventLogger2>() {
public final ShareEventLogger2 create() {
return new ShareEventLogger2(ServiceLocator.get(EventLogger4.class));
}
});
ServiceLocator.register(AdSlotManager.class, new ServiceModule2$3(context, objectMapperFactoryProvider));
ServiceLocator.register(MessageHandlerHolder.class, new ServiceModule2$8(context));
ServiceLocator.register(AdsSettings.class, new ServiceModule2$9(context));
ServiceLocator.register(LyricsPresenter.class, new ServiceModule2$13(context));
ServiceLocator.register(AdBreakHolder.class, new ServiceModule2$15());
ServiceLocator.register(AdSlotStore.class, new ServiceModule2$16());
ServiceLocator.register(SponsorshipManager.class, new ServiceModule2$27(context));
// Short messages for the user (playlist requests, menus and pages show theirs through it).
ServiceLocator.register(ToastPresenter.class, new ServiceFactory<ToastPresenter>() {
public final ToastPresenter create() {
return new ToastPresenter(context);
}
});
// The local broadcasts that replay their last intent (the precached-playlists showcase uses them).
ServiceLocator.register(BroadcastRegistry.class, new ServiceFactory<BroadcastRegistry>() {
public final BroadcastRegistry create() {
return new BroadcastRegistry(context);
}
});
// The connect service: the core's devices and those the Cast and SmartView searches find.
ServiceLocator.register(ConnectManager.class, new ServiceFactory<ConnectManager>() {
public final ConnectManager create() {
String appName = context.getString(R.string.app_name);
return new ConnectManager(Cosmos.getRouter(context),
new CastDiscovery(context, appName, CastDiscovery.RECEIVER_APPLICATION_ID), new SmartViewDiscovery(context, appName));
}
});
}

/**
 * Each create() call delegates to provider.get(). Nothing is cached at this level.
 */
static <T> void bindProvider(final Class<T> type, final Provider<T> provider)
{
ServiceLocator.register(type, new ServiceFactory<T>()
{
public final T create()
{
return provider.get();
}
});
}
}
