package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;

import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.RpcResponse;
import com.smartdevicelink.proxy.SdlMsgVersion;
import com.smartdevicelink.proxy.SdlProxy;
import com.smartdevicelink.proxy.VehicleIdentity;
import com.smartdevicelink.proxy.rpc.AKTabCursor;
import com.smartdevicelink.proxy.rpc.AddCommandRequest;
import com.smartdevicelink.proxy.rpc.AddCommandResponse;
import com.smartdevicelink.proxy.rpc.ButtonEvent;
import com.smartdevicelink.proxy.rpc.CreateChoiceSetRequest;
import com.smartdevicelink.proxy.rpc.CreateChoiceSetResponse;
import com.smartdevicelink.proxy.rpc.HmiStatusEvent;
import com.smartdevicelink.proxy.rpc.PerformInteractionRequest;
import com.smartdevicelink.proxy.rpc.PerformInteractionResponse;
import com.smartdevicelink.proxy.rpc.RegisterAppInterfaceResponse;
import com.smartdevicelink.proxy.rpc.TriggerEvent;
import com.smartdevicelink.proxy.rpc.enums.AudioStreamingState;
import com.smartdevicelink.proxy.rpc.enums.ButtonName;
import com.smartdevicelink.proxy.rpc.enums.ButtonPressMode;
import com.smartdevicelink.proxy.rpc.enums.HMILevel;
import com.smartdevicelink.proxy.rpc.enums.Language;
import com.smartdevicelink.proxy.rpc.enums.TriggerSource;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.core.NativeRouter;
import com.spotify.mobile.android.service.media.MediaService;
import com.spotify.mobile.android.spotlets.smartdevicelink.service.SmartDeviceLinkService;
import com.spotify.mobile.android.spotlets.waze.WazeService;
import com.waze.sdk.WazeSDKManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A head unit (SDL) as the program reaches it: SmartDeviceLinkService binds the media service and
 * starts SdlPlaybackPresenter, which sets up the head-unit proxy; once the head unit registers and
 * comes to the foreground the presenter opens a car session on the media service, registers its
 * menu (CarMenuBinder, with BrowseLoader2 behind it) and reports the head unit active.
 *
 * The navigation-app banner as the program reaches it: WazeService.start (called by the player
 * screen) starts the service only when the navigation app is installed; the service hands its
 * WazeMessageHandler to the SDK, whose messages turn into the banner broadcast the player's
 * BannerManager listens to, and a disconnect hides the banner and stops the service.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWearJobsTest {

    private static Message message(WazeSDKManager.Waze_Message type, String key, String value) {
        Message msg = Message.obtain();
        msg.what = type.ordinal();
        Bundle data = new Bundle();
        data.putString(key, value);
        msg.setData(data);
        return msg;
    }

    @Test
    public void navigationMessagesDriveTheBannerUntilTheNavigationAppDisconnects() {
        Application app = RuntimeEnvironment.getApplication();
        WazeService.start(app);
        assertNull("not installed: not started", Shadows.shadowOf(app).getNextStartedService());

        PackageInfo waze = new PackageInfo();
        waze.packageName = WazeSDKManager.PACKAGE;
        Shadows.shadowOf(app.getPackageManager()).installPackage(waze);
        WazeService.start(app);
        Intent started = Shadows.shadowOf(app).getNextStartedService();
        assertNotNull(started);
        assertEquals(WazeService.class.getName(), started.getComponent().getClassName());

        final List<Intent> banners = new ArrayList<Intent>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                banners.add(intent);
            }
        }, new IntentFilter(WazeService.BANNER_ACTION));

        ServiceController<WazeService> controller = Robolectric.buildService(WazeService.class, started).create().startCommand(0, 1);
        WazeService service = controller.get();
        Handler sdkHandler = WazeSDKManager.getInstance().getHandler();
        assertTrue(sdkHandler instanceof WazeMessageHandler);

        sdkHandler.handleMessage(message(WazeSDKManager.Waze_Message.WAZE_MESSAGE_DISTANCE, "DISTANCE_METERS", "800"));
        ShadowLooper.idleMainLooper();
        Intent distance = banners.get(banners.size() - 1);
        assertTrue(distance.getBooleanExtra(WazeService.EXTRA_VISIBLE, false));
        assertEquals("800", distance.getStringExtra(WazeService.EXTRA_DISTANCE));

        int left = WazeService.WazeTransportDrivingDirection.LEFT.ordinal();
        sdkHandler.handleMessage(message(WazeSDKManager.Waze_Message.WAZE_MESSAGE_INSTRUCTION, "INSTRUCTION", String.valueOf(left)));
        ShadowLooper.idleMainLooper();
        Intent turn = banners.get(banners.size() - 1);
        assertEquals(left, turn.getIntExtra(WazeService.EXTRA_INSTRUCTION, -1));
        assertEquals(R.drawable.waze_banner_view_holder_set_turn_icon, turn.getIntExtra(WazeService.EXTRA_ICON, 0));

        // An instruction that is no number leaves the shown one.
        int before = banners.size();
        sdkHandler.handleMessage(message(WazeSDKManager.Waze_Message.WAZE_MESSAGE_INSTRUCTION, "INSTRUCTION", "left"));
        ShadowLooper.idleMainLooper();
        assertEquals(before, banners.size());
        assertEquals(left, service.getInstruction());

        sdkHandler.handleMessage(message(WazeSDKManager.Waze_Message.WAZE_MESSAGE_CONNECTION, "STATUS", "false"));
        ShadowLooper.idleMainLooper();
        assertFalse(banners.get(banners.size() - 1).getBooleanExtra(WazeService.EXTRA_VISIBLE, true));
        assertTrue(Shadows.shadowOf(service).isStoppedBySelf());
    }

    /** The driving link, through the main activity, opens driving mode. */
    @Test
    public void theDrivingLinkOpensDrivingMode() throws Exception {
        AppHost.bindAppServices();
        Intent started = TestSupport.firstStarted(TestSupport.launch(com.spotify.music.libs.viewuri.ViewUri.SCHEME + "driving"));
        assertEquals(com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * The driving player's navigation banner (WazeBannerViewHolder) shows the navigation app's turn
     * and distance; a tap brings the navigation app back (AppLauncher, its launcher activity), or
     * opens its store page once it has gone.
     */
    @Test
    public void theDrivingBannerOpensTheNavigationAppOrItsStorePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NativeRouter.reset();
        final com.spotify.cosmos.android.RxResolver resolver = new com.spotify.cosmos.android.RxResolver(NativeRouter.getInstance(app));
        TestSupport.registerCore(resolver);
        org.robolectric.shadows.ShadowPackageManager packages = Shadows.shadowOf(app.getPackageManager());
        PackageInfo waze = new PackageInfo();
        waze.packageName = WazeSDKManager.PACKAGE;
        waze.applicationInfo = new android.content.pm.ApplicationInfo();
        waze.applicationInfo.packageName = WazeSDKManager.PACKAGE;
        packages.installPackage(waze);
        ComponentName main = new ComponentName(WazeSDKManager.PACKAGE, WazeSDKManager.PACKAGE + ".Main");
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);

        org.robolectric.android.controller.ActivityController<com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity> controller =
                Robolectric.buildActivity(com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity.class,
                        com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity.createIntent(app, "manual")
                                .putExtra(DrivingStateKeys.STAGE, com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity.STAGE_PLAYER)).setup();
        // Driving mode follows the navigation app (WazeService), whose turn and distance the banner shows.
        Intent navigation = TestSupport.awaitStarted(Shadows.shadowOf(app)::getNextStartedService, WazeService.class);
        Robolectric.buildService(WazeService.class, navigation).create().startCommand(0, 1);
        Handler sdkHandler = WazeSDKManager.getInstance().getHandler();
        sdkHandler.handleMessage(message(WazeSDKManager.Waze_Message.WAZE_MESSAGE_DISTANCE, "DISTANCE_METERS", "300"));
        sdkHandler.handleMessage(message(WazeSDKManager.Waze_Message.WAZE_MESSAGE_INSTRUCTION, "INSTRUCTION",
                String.valueOf(WazeService.WazeTransportDrivingDirection.LEFT.ordinal())));
        ShadowLooper.idleMainLooper();
        android.view.View banner = controller.get().findViewById(R.id.navigate);
        assertEquals(android.view.View.VISIBLE, banner.getVisibility());
        assertEquals("300 m", TestSupport.text(banner, R.id.shared_waze_navigation_banner_distance));
        assertEquals(R.drawable.waze_banner_view_holder_instruction_view_background, Shadows.shadowOf(
                banner.findViewById(R.id.shared_waze_navigation_banner_instruction).getBackground()).getCreatedFromResId());

        banner.performClick();
        Intent opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(main, opened.getComponent());

        packages.deletePackage(WazeSDKManager.PACKAGE);
        Intent store = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details")
                .buildUpon().appendQueryParameter("id", WazeSDKManager.PACKAGE).build());
        android.content.pm.ResolveInfo browser = new android.content.pm.ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "org.example.browser.Main";
        packages.addResolveInfoForIntent(store, browser);
        banner.performClick();
        opened = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(WazeSDKManager.PACKAGE, opened.getData().getQueryParameter("id"));
        NativeRouter.reset();
    }

    /**
     * A watch as the program reaches it: Play services binds the wearable listener service
     * (WearListenerService) for the node's message; the service hands it to the app's wearable
     * message handler, whose WearConnectionManager binds the media service and confirms the node.
     */
    @Test
    public void aWatchConnectsThroughTheListenerServicePlayServicesBinds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        com.google.android.gms.wearable.Wearable.reset();
        NativeRouter.reset();
        MediaService media = Robolectric.buildService(MediaService.class).create().get();
        media.resolver = new Resolver(NativeRouter.getInstance(app));
        IBinder mediaBinder = media.onBind(new Intent(app, MediaService.class));
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class), mediaBinder);
        com.google.android.gms.wearable.Wearable.connectNode("watch-1");

        Intent bind = new Intent(com.google.android.gms.wearable.WearableListenerService.MESSAGE_RECEIVED,
                android.net.Uri.parse("wear://watch-1/wear/connect")).setPackage(app.getPackageName());
        android.content.pm.ResolveInfo declared = app.getPackageManager().resolveService(bind, 0);
        assertNotNull("declared for the watch's messages", declared);
        assertEquals(WearListenerService.class.getName(), declared.serviceInfo.name);
        assertTrue(declared.serviceInfo.exported);
        bind.setClassName(app, declared.serviceInfo.name);
        IBinder binder = Robolectric.buildService(WearListenerService.class, bind).create().get().onBind(bind);
        WearableListenerStub.asInterface(binder).onMessageReceived(
                new com.google.android.gms.wearable.internal.MessageEventParcelable(1, 1, "/wear/connect", null, "watch-1"));
        List<String[]> sent = com.google.android.gms.wearable.Wearable.sentMessages();
        for (int i = 0; i < 300 && sent.isEmpty(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            sent = com.google.android.gms.wearable.Wearable.sentMessages();
        }
        assertEquals("the node is confirmed", 1, sent.size());
        assertEquals("watch-1", sent.get(0)[0]);
        assertEquals("/wear/connect", sent.get(0)[1]);
        NativeRouter.reset();
    }

    /**
     * Audiopilot as the program builds it: the driving screen's play-first stage registers its
     * AudiopilotPresenter for the stage's views; once its states are followed it loads the
     * audiopilot hub's playlists and plays one, shuffled, on the core's player.
     */
    @Test
    public void thePlayFirstStagesAudiopilotPlaysAPlaylistOfItsHub() {
        Application app = RuntimeEnvironment.getApplication();
        NativeRouter.reset();
        final com.spotify.cosmos.android.RxResolver resolver = new com.spotify.cosmos.android.RxResolver(NativeRouter.getInstance(app));
        TestSupport.registerCore(resolver);
        Intent intent = com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity.createIntent(app, "car_connected")
                .putExtra(DrivingStateKeys.STAGE, com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity.STAGE_PLAY_FIRST);
        Robolectric.buildActivity(com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity.class, intent).setup();
        ShadowLooper.idleMainLooper();

        AudiopilotPresenter audiopilot = ComponentRegistry.forStage(PlayFirstStage.PLAY_FIRST_CLASS_NAME).get(AudiopilotPresenter.class);
        assertNotNull("the stage's factory registered the presenter", audiopilot);
        final List<AudiopilotState> states = new ArrayList<AudiopilotState>();
        audiopilot.states.subscribe(new rx.functions.Action1<AudiopilotState>() {
            @Override
            public void call(AudiopilotState state) {
                states.add(state);
            }
        });
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
        assertTrue(states.size() >= 2);
        String playlist = states.get(states.size() - 1).playlist.uri;
        assertTrue(playlist, playlist.contains(":playlist:"));
        com.spotify.mobile.android.cosmos.player.v2.PlayerState state =
                new com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState(resolver).fetchPlayerState().toBlocking().first();
        assertEquals(playlist, state.contextUri());
        NativeRouter.reset();
    }

    /**
     * Driving mode opened as now playing's driving button opens it, with nothing loaded on the
     * player, shows the play-first stage, which binds its registered audiopilot to the stage's views
     * while it runs: the audiopilot leaves the player alone until the driver taps its button; the tap
     * plays a playlist of the audiopilot hub on the core's player and shows its title.
     */
    @Test
    public void aTapOnThePlayFirstStagesAudiopilotPlaysAPlaylistOfItsHub() {
        Application app = RuntimeEnvironment.getApplication();
        NativeRouter.reset();
        final com.spotify.cosmos.android.RxResolver resolver = new com.spotify.cosmos.android.RxResolver(NativeRouter.getInstance(app));
        TestSupport.registerCore(resolver);
        Intent intent = com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity.createIntent(app, "manual");
        com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity driving = Robolectric.buildActivity(
                com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(driving.getStage() instanceof PlayFirstStage);
        android.widget.TextView title = driving.findViewById(R.id.audiopilot_title);
        assertEquals("the audiopilot has not played", "", title.getText().toString());

        driving.findViewById(R.id.audiopilot_button).performClick();
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper();
        }
        String played = new com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState(resolver)
                .fetchPlayerState().toBlocking().first().contextUri();
        com.spotify.cosmos.core.Catalogue catalogue = com.spotify.cosmos.core.Catalogue.load();
        assertTrue(played, catalogue.uris("playlist").contains(played));
        assertEquals(catalogue.name(played), title.getText().toString());
        NativeRouter.reset();
    }

    /**
     * Driving mode opened as now playing's driving button opens it, while something plays and the
     * driving mode flag says "Two-state": the screen shows the carousel stage DrivingModeFactory
     * builds, whose home button switches from the now-playing view to the home view.
     */
    @Test
    public void theTwoStateDrivingModeShowsTheCarouselStage() {
        Application app = RuntimeEnvironment.getApplication();
        NativeRouter.reset();
        com.spotify.cosmos.android.RxResolver resolver = new com.spotify.cosmos.android.RxResolver(NativeRouter.getInstance(app));
        TestSupport.registerCore(resolver);
        TestSupport.flags(java.util.Collections.<String, java.io.Serializable>singletonMap("driving-mode", "Two-state"));
        Resolver plain = new Resolver(NativeRouter.getInstance(app));
        plain.connect();
        String playlist = NativeRouter.getInstance(app).catalogue().uris("playlist").get(0);
        new com.spotify.mobile.android.cosmos.player.v2.PlayerFactory().create(plain, "test", "test", "test")
                .play(com.spotify.mobile.android.cosmos.player.v2.PlayerContext.create(playlist), null);
        ShadowLooper.idleMainLooper();

        com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity driving = Robolectric.buildActivity(
                com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity.class,
                com.spotify.mobile.android.spotlets.drivingmode.DrivingActivity.createIntent(app, "manual")).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(driving.getStage() instanceof DrivingModeStage);
        assertEquals(android.view.View.VISIBLE, driving.findViewById(R.id.now_playing_container).getVisibility());
        driving.findViewById(R.id.home_button).performClick();
        assertEquals(android.view.View.GONE, driving.findViewById(R.id.now_playing_container).getVisibility());
        ServiceLocator.clear();
        NativeRouter.reset();
    }

    /**
     * The media browser service as a car platform reaches it: the platform binds the service
     * declared for the media browser action and asks for its root. The signature allowlist lets in
     * a caller signed like the system, whose root (AndroidAutoRoot for the car platform) opens a
     * car session on the media service and registers the car home loader under the car root id, whose
     * shelves hold what the core's car home hub serves (what was played, the user's playlists).
     */
    @Test
    public void aCarPlatformSignedLikeTheSystemGetsItsRootFromTheMediaBrowserService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NativeRouter.reset();
        MediaService media = Robolectric.buildService(MediaService.class).create().get();
        media.resolver = new Resolver(NativeRouter.getInstance(app));
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class),
                media.onBind(new Intent(app, MediaService.class)));
        String car = "com.google.android.projection.gearhead";
        android.content.pm.Signature platform = new android.content.pm.Signature(new byte[] {7, 7, 7});
        for (String name : new String[] {"android", car}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.signatures = new android.content.pm.Signature[] {platform};
            info.applicationInfo = new android.content.pm.ApplicationInfo();
            info.applicationInfo.packageName = name;
            Shadows.shadowOf(app.getPackageManager()).installPackage(info);
        }

        Intent bind = new Intent(android.support.v4.media.MediaBrowserServiceCompat.SERVICE_INTERFACE).setPackage(app.getPackageName());
        List<String> declared = new ArrayList<String>();
        for (android.content.pm.ResolveInfo info : app.getPackageManager().queryIntentServices(bind, 0)) {
            declared.add(info.serviceInfo.name);
        }
        assertTrue(declared.toString(), declared.contains(
                com.spotify.mobile.android.spotlets.androidauto.SpotifyMediaBrowserService.class.getName()));
        com.spotify.mobile.android.spotlets.androidauto.SpotifyMediaBrowserService browser = Robolectric.buildService(
                com.spotify.mobile.android.spotlets.androidauto.SpotifyMediaBrowserService.class, bind).create().get();
        ShadowLooper.idleMainLooper();

        assertNull("an unknown signature gets no root", browser.onGetRoot("com.example.unknown", 10201, null));
        assertEquals(RootIds.ANDROID_AUTO_ROOT, browser.onGetRoot(car, 10200, null).getRootId());
        assertTrue("the car platform's root opens a car session", media.isInCarMode());
        assertTrue("its root registered the car home loader", media.browser.findRootLoader(RootIds.ANDROID_AUTO_ROOT)
                instanceof com.spotify.mobile.android.service.media.browser.loaders.browse.SpaceItemsMediaItemLoader);
        // The car home's shelves (browsable), and in them the cards the core's car home holds.
        List<String> titles = new ArrayList<String>();
        List<String> cards = new ArrayList<String>();
        for (com.spotify.mobile.android.service.media.browser.MediaBrowserItem shelf : browse(media, RootIds.ANDROID_AUTO_ROOT)) {
            assertEquals(com.spotify.mobile.android.service.media.browser.MediaBrowserItem.ActionType.BROWSABLE, shelf.actionType);
            for (com.spotify.mobile.android.service.media.browser.MediaBrowserItem card : browse(media, shelf.id)) {
                titles.add(card.title);
                cards.add(card.id);
            }
        }
        com.fasterxml.jackson.databind.JsonNode rootlist = JsonParcels.mapper().readTree(new com.spotify.cosmos.android.RxResolver(NativeRouter.getInstance(app))
                .resolve(new com.spotify.cosmos.router.Request("GET", "sp://core-playlist/v1/rootlist?flattenTree=true"))
                .toBlocking().first().getBody());
        assertTrue(titles.toString(), titles.contains(rootlist.path("rows").get(0).path("name").asText()));

        // The car platform's controller plays the first card, skips, pauses and plays on.
        TestSupport.registerCore(new com.spotify.cosmos.android.RxResolver(NativeRouter.getInstance(app)));
        android.media.session.MediaSession.Callback controller = transportControls(field(browser, "mediaSession"));
        final String card = cards.get(0);
        controller.onPlayFromMediaId(card, null);
        TestSupport.await(() -> card.equals(core().path("context_uri").asText()));
        final String first = core().path("track").path("uri").asText();
        controller.onSkipToNext();
        TestSupport.await(() -> !first.equals(core().path("track").path("uri").asText()));
        controller.onSkipToPrevious();
        TestSupport.await(() -> first.equals(core().path("track").path("uri").asText()));
        controller.onPause();
        TestSupport.await(() -> core().path("is_paused").asBoolean() && media.playerState.isPaused());
        controller.onPlay();
        TestSupport.await(() -> !core().path("is_paused").asBoolean());
        // The media service's own session takes them too.
        transportControls(field(media, "mediaSession")).onPause();
        TestSupport.await(() -> core().path("is_paused").asBoolean());
        NativeRouter.reset();
    }

    /**
     * What the system calls on a media session when a controller sends it a command (under
     * Robolectric a controller's commands do not reach the session).
     */
    private static android.media.session.MediaSession.Callback transportControls(Object session) throws Exception {
        Object handler = field(((android.support.v4.media.session.MediaSessionCompat) session).getMediaSession(), "mCallback");
        return (android.media.session.MediaSession.Callback) field(handler, "mCallback");
    }

    private static List<com.spotify.mobile.android.service.media.browser.MediaBrowserItem> browse(MediaService media, String id) {
        final List<com.spotify.mobile.android.service.media.browser.MediaBrowserItem> found =
                new ArrayList<com.spotify.mobile.android.service.media.browser.MediaBrowserItem>();
        media.browser.loadItem(id, null, new BrowseResultCallback() {
            @Override
            public void onResult(List<com.spotify.mobile.android.service.media.browser.MediaBrowserItem> items) {
                found.addAll(items);
            }
        });
        assertTrue(id, found.size() > 0);
        return found;
    }

    private static Object field(Object owner, String name) throws Exception {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Answers, as the head unit does, the menu commands and choice sets the app sent. */
    private static void answer(SdlProxy proxy, java.util.Set<RpcRequest> answered) {
        for (RpcRequest request : new ArrayList<RpcRequest>(proxy.sentRequests)) {
            RpcResponse response = request instanceof AddCommandRequest ? new AddCommandResponse()
                    : request instanceof CreateChoiceSetRequest ? new CreateChoiceSetResponse() : null;
            if (response != null && answered.add(request)) {
                response.setCorrelationId(request.getCorrelationId());
                response.setSuccess(true);
                proxy.receive(response);
            }
        }
    }

    /** The core's player state. */
    private static com.fasterxml.jackson.databind.JsonNode core() {
        try {
            return TestSupport.playerState();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void press(SdlProxy proxy, ButtonName name) {
        ButtonEvent event = new ButtonEvent();
        event.setName(name);
        event.setMode(ButtonPressMode.b);
        proxy.receive(event);
    }

    /**
     * A head unit coming to the foreground gets the menu and a car session on the media service;
     * the playlist its user picks from the menu plays in the core, and its Next, Previous and OK
     * buttons control the core's player.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aHeadUnitInTheForegroundGetsTheMenuAndPlaysWhatItsUserPicks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NativeRouter.reset();
        MediaService media = Robolectric.buildService(MediaService.class).create().get();
        media.resolver = new Resolver(NativeRouter.getInstance(app));
        Intent mediaIntent = new Intent(app, MediaService.class);
        IBinder binder = media.onBind(mediaIntent);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                mediaIntent, new ComponentName(app, MediaService.class), binder);
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class), binder);

        // The head unit's link starts the service from outside the app, by its name.
        ComponentName sdlName = new ComponentName(app, SmartDeviceLinkService.class);
        assertTrue(app.getPackageManager().getServiceInfo(sdlName, 0).exported);
        SmartDeviceLinkService sdl = Robolectric.buildService(SmartDeviceLinkService.class,
                new Intent().setComponent(sdlName)).create().startCommand(0, 1).get();
        ShadowLooper.idleMainLooper();
        Object presenter = field(sdl, "presenter");
        assertNotNull("the presenter starts once the media service is bound", presenter);
        SdlManager manager = ((MediaController) field(presenter, "viewBinder")).sdlManager;
        assertNotNull(manager.proxy);

        // Verified: the head unit is sent the app's icon, the image buttons and the track's cover.
        manager.proxy.registerHeadUnit(new RegisterAppInterfaceResponse(new SdlMsgVersion(4, 1), Language.DE_DE,
                new VehicleIdentity("Maker", "Roadster", "2016", "S"), true));
        HmiStatusEvent foreground = new HmiStatusEvent();
        foreground.setLevel(HMILevel.a);
        foreground.setAudioState(AudioStreamingState.b);
        foreground.firstStart = true;
        manager.proxy.receive(foreground);
        ShadowLooper.idleMainLooper();

        assertNotNull("a car session is open on the media service", field(presenter, "playerModel"));
        assertNotNull(field(presenter, "carMenu"));
        boolean menu = false;
        for (RpcRequest request : manager.proxy.sentRequests) {
            menu |= request instanceof AddCommandRequest;
        }
        assertTrue("the head-unit menu is registered", menu);
        // The browse menu (BrowseLoader2) offers the media browser items of the session: the
        // branches of the main root and the user's albums the core holds.
        List<String> choices = new ArrayList<String>();
        for (RpcRequest request : manager.proxy.sentRequests) {
            if (request instanceof com.smartdevicelink.proxy.rpc.CreateChoiceSetRequest) {
                for (Object choice : ((com.smartdevicelink.proxy.rpc.CreateChoiceSetRequest) request).getChoices()) {
                    choices.add(((com.smartdevicelink.proxy.rpc.AKTabCursor) choice).getMenuName());
                }
            }
        }
        assertTrue(choices.toString(), choices.contains(app.getString(R.string.car_menu_binder_add_command_no_image_2)));
        com.fasterxml.jackson.databind.JsonNode albums = JsonParcels.mapper().readTree(new com.spotify.cosmos.android.RxResolver(NativeRouter.getInstance(app))
                .resolve(new com.spotify.cosmos.router.Request("GET", "sp://core-collection/unstable/@/list/albums/all"))
                .toBlocking().first().getBody()).path("items");
        assertTrue(albums.size() > 0);
        assertTrue(choices.toString(), choices.contains(albums.get(0).path("name").asText()));
        assertEquals("ACTIVE", String.valueOf(field(sdl, "state")));

        // The user picks the first of the head unit's playlists: it plays in the core.
        TestSupport.registerCore(new com.spotify.cosmos.android.RxResolver(NativeRouter.getInstance(app)));
        java.util.Set<RpcRequest> answered = new java.util.HashSet<RpcRequest>();
        answer(manager.proxy, answered);
        TriggerEvent playlists = new TriggerEvent();
        for (RpcRequest request : manager.proxy.sentRequests) {
            if (request instanceof AddCommandRequest && ((AddCommandRequest) request).getMenuParams() != null
                    && app.getString(R.string.car_menu_binder_add_command_no_image)
                    .equals(((AddCommandRequest) request).getMenuParams().getMenuName())) {
                playlists.setId(((AddCommandRequest) request).getCommandId());
            }
        }
        playlists.setSource(TriggerSource.a);
        manager.proxy.receive(playlists);
        answer(manager.proxy, answered);
        PerformInteractionRequest interaction = (PerformInteractionRequest) manager.proxy.sentRequests.get(manager.proxy.sentRequests.size() - 1);
        Integer choiceSet = (Integer) interaction.getChoiceSetIds().get(0);
        String picked = null;
        for (RpcRequest request : manager.proxy.sentRequests) {
            if (request instanceof CreateChoiceSetRequest && choiceSet.equals(((CreateChoiceSetRequest) request).getChoiceSetId())) {
                picked = ((AKTabCursor) ((CreateChoiceSetRequest) request).getChoices().get(0)).getMenuName();
            }
        }
        PerformInteractionResponse choice = new PerformInteractionResponse();
        choice.setCorrelationId(interaction.getCorrelationId());
        choice.setSuccess(true);
        choice.setChoiceId(choiceSet);
        manager.proxy.receive(choice);
        final String playlist = picked;
        TestSupport.await(() -> playlist.equals(core().path("context_metadata").path("context_description").asText()));
        final String first = core().path("track").path("uri").asText();
        // The head unit is sent the playing track's cover.
        TestSupport.await(() -> String.valueOf(manager.proxy.sentRequests).contains("coverArt"));

        // Next, Previous and OK.
        press(manager.proxy, ButtonName.c);
        TestSupport.await(() -> !first.equals(core().path("track").path("uri").asText()));
        press(manager.proxy, ButtonName.b);
        TestSupport.await(() -> first.equals(core().path("track").path("uri").asText()));
        final MediaService service = media;
        TestSupport.await(() -> service.playerState != null && service.playerState.isPlaying() && !service.playerState.isPaused());
        press(manager.proxy, ButtonName.a);
        TestSupport.await(() -> core().path("is_paused").asBoolean());
        NativeRouter.reset();
    }

    /**
     * The car screen as the program reaches it: the bootstrap activity (started for a head unit)
     * opens MySpinActivity, whose members the activity component injects from the app graph
     * (player, schedulers, session states, settings, web cache); once the session says logged in,
     * the web player opens at the address the injected settings hold.
     */
    @Test
    public void theCarScreenIsInjectedFromTheAppGraphAndOpensTheStoredPlayer() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String url = "http://car.example/player";
        new MySpinSettings(new PreferencesProvider2(), app).settings.edit()
                .putString(MySpinSettings.PLAYER_CUSTOM_URL, url).apply();
        // The head unit's launcher app starts the bootstrap activity from outside the app.
        ComponentName bootName = new ComponentName(app, com.spotify.mobile.android.spotlets.myspin.MySpinBootstrapActivity.class);
        assertTrue(app.getPackageManager().getActivityInfo(bootName, 0).exported);
        com.spotify.mobile.android.spotlets.myspin.MySpinBootstrapActivity boot = Robolectric
                .buildActivity(com.spotify.mobile.android.spotlets.myspin.MySpinBootstrapActivity.class,
                        new Intent().setComponent(bootName)).setup().get();
        Intent next = Shadows.shadowOf(boot).getNextStartedActivity();
        assertEquals(com.spotify.mobile.android.spotlets.myspin.MySpinActivity.class.getName(),
                next.getComponent().getClassName());
        com.spotify.mobile.android.spotlets.myspin.MySpinActivity car = Robolectric
                .buildActivity(com.spotify.mobile.android.spotlets.myspin.MySpinActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(car.schedulers == ServiceLocator.get(Schedulers.class));
        assertTrue(car.navigationObservableHolder == ServiceLocator.get(NavigationObservableHolder.class));
        assertNotNull(car.offlineWebCache);
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) car.findViewById(android.R.id.content)).getChildAt(0);
        android.webkit.WebView web = (android.webkit.WebView) root.getChildAt(0);
        assertEquals(url, Shadows.shadowOf(web).getLastLoadedUrl());
    }

    private static final int PARTNER_UID = 10123;
    private static final String PARTNER = "com.example.partner";

    /** A partner app bound to the remote service: its messenger, the answers it got and where to send next. */
    private static final class PartnerApp {
        final List<com.fasterxml.jackson.databind.JsonNode> answers = new ArrayList<>();
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        android.os.Messenger session;
        final android.os.Messenger messenger = new android.os.Messenger(new Handler(android.os.Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                try {
                    answers.add(mapper.readTree(message.getData().getByteArray("MESSAGE_BODY")));
                } catch (java.io.IOException e) {
                    throw new AssertionError(e);
                }
                session = message.replyTo;
            }
        });

        /** Sends a message as the partner's process would (its uid is the sending uid). */
        void send(android.os.Messenger to, Map<String, Object> body) throws Exception {
            Message message = Message.obtain();
            Bundle data = new Bundle();
            data.putByteArray("MESSAGE_BODY", mapper.writeValueAsBytes(body));
            message.setData(data);
            message.replyTo = messenger;
            org.robolectric.shadows.ShadowBinder.setCallingUid(PARTNER_UID);
            to.send(message);
            ShadowLooper.idleMainLooper();
            ShadowLooper.idleMainLooper();
        }

        com.fasterxml.jackson.databind.JsonNode last() {
            return answers.get(answers.size() - 1);
        }
    }

    private static Map<String, Object> hello(int requestId, String scopes, boolean showAuthView) {
        Map<String, Object> extras = new java.util.HashMap<>();
        extras.put("redirect_uri", "partner-app://callback");
        extras.put("scopes", scopes);
        extras.put("show_auth_view", String.valueOf(showAuthView));
        Map<String, Object> hello = new java.util.HashMap<>();
        hello.put("type", "hello");
        hello.put("request_id", requestId);
        hello.put("authmethod", AppRemoteService.AUTH_METHOD);
        hello.put("authid", "partner-client");
        hello.put("extras", extras);
        return hello;
    }

    /**
     * Installs the partner (one package, one signature, its own uid), binds the media service and
     * binds the remote service by its name from outside; returns the service's messenger.
     */
    private static android.os.Messenger bindRemoteService(Application app) {
        NativeRouter.reset();
        final com.spotify.cosmos.android.RxResolver resolver = new com.spotify.cosmos.android.RxResolver(NativeRouter.getInstance(app));
        ServiceLocator.register(com.spotify.cosmos.android.RxResolver.class, () -> resolver);
        final NavigationObservableHolder sessions = new NavigationObservableHolder(app);
        ServiceLocator.register(NavigationObservableHolder.class, () -> sessions);
        PackageInfo partner = new PackageInfo();
        partner.packageName = PARTNER;
        partner.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature(new byte[] {1, 2, 3, 4})};
        partner.applicationInfo = new android.content.pm.ApplicationInfo();
        partner.applicationInfo.packageName = PARTNER;
        partner.applicationInfo.uid = PARTNER_UID;
        Shadows.shadowOf(app.getPackageManager()).installPackage(partner);
        Shadows.shadowOf(app.getPackageManager()).setPackagesForUid(PARTNER_UID, PARTNER);

        MediaService media = Robolectric.buildService(MediaService.class).create().get();
        media.resolver = new Resolver(NativeRouter.getInstance(app));
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MediaService.class),
                media.onBind(new Intent(app, MediaService.class)));

        ComponentName name = new ComponentName(app, AppRemoteService.class);
        try {
            assertTrue("other apps may bind it", app.getPackageManager().getServiceInfo(name, 0).exported);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new AssertionError("not declared", e);
        }
        Intent bind = new Intent().setComponent(name);
        AppRemoteService service = Robolectric.buildService(AppRemoteService.class, bind).create().get();
        android.os.Messenger messenger = new android.os.Messenger(service.onBind(bind));
        ShadowLooper.idleMainLooper();
        return messenger;
    }

    /**
     * The app-protocol authorization step as another app reaches it: it binds the remote service
     * and sends its hello; the session's AuthorizationHandler refuses a hello without the remote
     * control scope and, for one that needs the user's consent, opens the accounts screen. Calls
     * before that are refused.
     */
    @Test
    public void aPartnersHelloOnTheRemoteServicePassesTheAuthorizationStep() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.os.Messenger service = bindRemoteService(app);
        PartnerApp partner = new PartnerApp();

        partner.send(service, hello(1, "streaming", false));
        assertEquals(1, partner.last().path("request_id").asInt());
        assertEquals("error", partner.last().path("result").asText());
        assertTrue(partner.last().path("error").asText().contains("app-remote-control"));
        assertNotNull("the session's own messenger answers", partner.session);

        Map<String, Object> play = new java.util.HashMap<>();
        play.put("type", "play");
        play.put("request_id", 2);
        play.put("uri", NativeRouter.getInstance(app).catalogue().uris("track").get(0));
        partner.send(partner.session, play);
        assertEquals("not authorized", partner.last().path("error").asText());

        partner.send(partner.session, hello(3, "app-remote-control", false));
        assertEquals(3, partner.last().path("request_id").asInt());
        assertTrue(partner.last().path("error_uri").asText().endsWith("user_not_authorized"));

        partner.send(partner.session, hello(4, "app-remote-control,streaming", true));
        Intent consent = Shadows.shadowOf(app).getNextStartedActivity();
        assertNotNull("the user is asked", consent);
        assertEquals(com.spotify.mobile.android.spotlets.appprotocol.authenticator.AccountsActivity.class.getName(),
                consent.getComponent().getClassName());
        assertEquals(3, partner.answers.size());
        NativeRouter.reset();
    }

    /**
     * The accounts screen's answer as Android delivers it: the authorization step registered its
     * AccountsReceiver for the screen's result broadcast; the user allowing the partner welcomes
     * its hello, and its calls then play on the core's player.
     */
    @Test
    public void theAccountsScreensAnswerReachesTheReceiverAndAuthorizesThePartner() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.os.Messenger service = bindRemoteService(app);
        PartnerApp partner = new PartnerApp();
        partner.send(service, hello(1, "app-remote-control", true));
        assertTrue(partner.answers.isEmpty());
        Intent consent = Shadows.shadowOf(app).getNextStartedActivity();
        Robolectric.buildActivity(com.spotify.mobile.android.spotlets.appprotocol.authenticator.AccountsActivity.class, consent).setup();
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, partner.last().path("request_id").asInt());
        assertEquals("ok", partner.last().path("result").asText());

        String track = NativeRouter.getInstance(app).catalogue().uris("track").get(0);
        Map<String, Object> play = new java.util.HashMap<>();
        play.put("type", "play");
        play.put("request_id", 2);
        play.put("uri", track);
        partner.send(partner.session, play);
        assertEquals("ok", partner.last().path("result").asText());
        com.spotify.mobile.android.cosmos.player.v2.PlayerState state = new com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState(
                ServiceLocator.get(com.spotify.cosmos.android.RxResolver.class)).fetchPlayerState().toBlocking().first();
        assertEquals(track, state.track().uri());
        NativeRouter.reset();
    }

    /** A partner's hello whose extras are no JSON object is refused with an error answer; the app keeps running. */
    @Test
    public void aPartnersHelloWhoseExtrasAreNoObjectIsAnsweredWithAnError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.os.Messenger service = bindRemoteService(app);
        PartnerApp partner = new PartnerApp();
        Map<String, Object> hello = hello(1, "app-remote-control", false);
        hello.put("extras", "partner-app://callback");
        partner.send(service, hello);
        assertEquals(1, partner.last().path("request_id").asInt());
        assertEquals("error", partner.last().path("result").asText());
        NativeRouter.reset();
    }
}
