/*
 * Builds the driving screen around one stage component, chosen at creation, and forwards to it the
 * activity lifecycle, new intents, back presses and navigation banner broadcasts. onCreate injects
 * dependencies, picks the stage name and builds a root layout shaped for that stage. It then
 * creates the stage from a ComponentContext that carries the player, the shelves, the merged
 * extras and a session id. The stage calls back through the DrivingNavigator methods to leave,
 * open now playing, collapse into the main app or start voice recognition. onSaveInstanceState
 * stores the stage name and state so that a recreated activity picks the same stage.
 */
package com.spotify.mobile.android.spotlets.drivingmode;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.Resolver;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.mobile.android.connect.ConnectManager;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerContext;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.rx.RxPlayerState;
import com.spotify.mobile.android.spotlets.waze.WazeService;
import com.spotify.music.MainActivity;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;
import java.io.Serializable;
import java.util.UUID;
import rx.Observable;
import rx.Scheduler;
import unnamed.ActivityComponents;
import unnamed.ActivityModule;
import unnamed.Component;
import unnamed.ComponentContext;
import unnamed.ComponentFactory2;
import unnamed.ConnectSession;
import unnamed.DrivingComponentFactory;
import unnamed.DrivingModeConfig;
import unnamed.DrivingModeFactory;
import unnamed.DrivingNavigator;
import unnamed.DrivingPresenterFactory;
import unnamed.DrivingSessionLogger;
import unnamed.DrivingSessionLogs;
import unnamed.DrivingStageFactory;
import unnamed.DrivingStateKeys;
import unnamed.FeatureFlagKeys;
import unnamed.FeatureFlags;
import unnamed.HomeShelves;
import unnamed.HostActivity;
import unnamed.InteractionLogger3;
import unnamed.MusicApplication;
import unnamed.ObjectMapperFactory;
import unnamed.PlayFirstStage;
import unnamed.PlayerApi;
import unnamed.ServiceLocator;
import unnamed.StageViewBinder;

/**
 * The driving mode screen. It hosts one stage at a time (by default the player with the driving
 * hub, see DrivingStageFactory; "carousel" is the carousel view of DrivingModeFactory, and the
 * play-first stage starts music when nothing plays) and hands the stage the screen's lifecycle and
 * intents. Opened with createIntent (e.g. from now playing's driving button).
 */
public class DrivingActivity extends HostActivity implements DrivingNavigator {
    /** The stage shown when the intent names none and something is loaded on the player. */
    public static final String STAGE_PLAYER = "player";
    public static final String STAGE_CAROUSEL = "carousel";
    public static final String STAGE_PLAY_FIRST = String.valueOf(PlayFirstStage.PLAY_FIRST_CLASS_NAME);
    static final String FEATURE = "driving";

    public RxResolver resolver;
    public Scheduler scheduler;
    public DrivingModeConfig drivingModeConfig;
    public Observable<ConnectManager> connectManager;
    public RxResolver rxResolver;
    public ObjectMapperFactory objectMapperFactory;
    public ConnectSession connectSession;
    public Observable<ConnectManager> connectManagerObservable;

    private Component stage;
    private StageViewBinder stageViewBinder;
    private String stageName;
    private Player player;
    private Resolver callbackResolver;

    /** The intent that opens driving mode; the reason is logged with the session ("manual", ...). */
    public static Intent createIntent(Context context, String reason) {
        // The reason travels as an intent extra, so it also ends up in the extras bundle that
        // onCreate hands to the stage.
        return new Intent(context, DrivingActivity.class).putExtra(DrivingStateKeys.REASON, reason);
    }

    /** The flags the feature service has already loaded (none yet: the defaults). */
    static Flags loadedFlags() {
        // A one-element array lets the lambda write the result out. The subscription is cancelled
        // right after subscribe returns, so loaded[0] changes only if the flags are emitted during
        // subscribe. Otherwise Flags.EMPTY comes back, and any error is swallowed.
        final Flags[] loaded = {Flags.EMPTY};
        ServiceLocator.get(FeatureFlags.class).getFlags().first().subscribe(flags -> loaded[0] = flags, error -> { }).unsubscribe();
        return loaded[0];
    }

    /** The factory of the named stage; the player stage for unknown names. */
    static ComponentFactory2 factoryFor(String name) {
        // Unknown or null names fall through to DrivingStageFactory, and STAGE_PLAY_FIRST maps to
        // DrivingComponentFactory.
        if (STAGE_CAROUSEL.equals(name)) {
            return new DrivingModeFactory();
        }
        if (STAGE_PLAY_FIRST.equals(name)) {
            return new DrivingComponentFactory();
        }
        return new DrivingStageFactory();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Fills the public injected fields; the fallbacks further down still cover any that are
        // left null.
        ActivityComponents.create(MusicApplication.component(this), new ActivityModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        // A stage saved before recreation wins over the one named in the intent. Both may be null,
        // and then the stage is chosen below from the player state and the flags.
        String requestedStage = savedInstanceState != null && savedInstanceState.getString(DrivingStateKeys.STAGE) != null
                ? savedInstanceState.getString(DrivingStateKeys.STAGE) : getIntent().getStringExtra(DrivingStateKeys.STAGE);
        // The root is built from the requested name before the final stage is known, and it may be
        // rebuilt further down.
        FrameLayout root = createRootView(this, requestedStage);
        setContentView(root);

        Bundle extras = new Bundle();
        if (getIntent().getExtras() != null) {
            extras.putAll(getIntent().getExtras());
        }
        // Saved state is merged after the intent extras, so on recreation its values replace
        // intent extras that share the same keys.
        if (savedInstanceState != null) {
            extras.putAll(savedInstanceState);
        }
        // Prefers rxResolver, then resolver, and looks one up in the ServiceLocator only if
        // neither was injected.
        RxResolver rx = rxResolver != null ? rxResolver : resolver != null ? resolver : ServiceLocator.get(RxResolver.class);
        // This Resolver is connected here and disconnected in onDestroy; it backs both the shelves
        // and the player.
        callbackResolver = new Resolver(this);
        callbackResolver.connect();
        Flags flags = Flags.EMPTY;
        String username = "";
        HomeShelves shelves = new HomeShelves(this, callbackResolver, rx,
                objectMapperFactory != null ? objectMapperFactory : new ObjectMapperFactory(), new RxPlayerState(rx), flags, username);
        player = ServiceLocator.get(PlayerFactory.class).create(callbackResolver, ViewUris.C.toString(), FEATURE, FEATURE);
        // No stage named and nothing loaded on the core's player (as it answers now): the play-first stage.
        PlayerState now = player.getLastPlayerState();
        // Something loaded and the driving mode flag on "Two-state": the carousel (player and home views).
        stageName = extras.getString(DrivingStateKeys.STAGE, now != null && now.track() == null ? STAGE_PLAY_FIRST
                : "Two-state".equals(loadedFlags().get(FeatureFlagKeys.DRIVING_MODE)) ? STAGE_CAROUSEL : STAGE_PLAYER);
        // Example: the intent and saved state name no stage, a track is loaded and the flag reads
        // "Two-state". Then stageName is carousel while requestedStage was null, so the root built
        // above has the player layout and is rebuilt with the carousel containers. When the
        // carousel was requested, the first root already fits and is kept.
        if (STAGE_CAROUSEL.equals(stageName) && !STAGE_CAROUSEL.equals(requestedStage)) {
            root = createRootView(this, stageName);
            setContentView(root);
        }
        // Reuses a session id stored in the extras under the stage state key plus ".session".
        // Otherwise each creation gets a fresh random UUID, which is passed to the stage in its
        // context.
        String sessionId = extras.getString(DrivingStateKeys.STAGE_STATE + ".session", UUID.randomUUID().toString());
        // The source defaults to "recently_played" when the extras carry none.
        ComponentContext context = new ComponentContext(this, root, flags, new InteractionLogger3(new FeatureIdentifier(FEATURE)),
                shelves, username, new DrivingPresenterFactory(this), new ComponentContext.Stage(stageName),
                new DrivingSessionLogger(new DrivingSessionLogs()), this, player, playerApi(player), FEATURE, extras,
                extras.getString(DrivingStateKeys.SOURCE, "recently_played"), sessionId);
        // The stage and its view binder exist only once onCreate has finished, and the lifecycle
        // methods below rely on that.
        stage = factoryFor(stageName).create(context);
        stageViewBinder = stage.createStageViewBinder();
    }

    /**
     * The screen's frame the stage fills. The carousel stage gets the container its view is
     * inflated into and the hub's container; the others get the player's container (the player
     * layout, with the hub's container, goes in it), the exit button, and the navigation banner
     * (hidden until a navigation intent shows it).
     */
    static FrameLayout createRootView(Context context, String stage) {
        FrameLayout root = new FrameLayout(context);
        // Both carousel containers fill the frame. The hub's container is added last, so it is
        // drawn above the view container.
        if (STAGE_CAROUSEL.equals(stage)) {
            FrameLayout viewContainer = new FrameLayout(context);
            viewContainer.setId(unnamed.R.id.driving_mode_view_view);
            root.addView(viewContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            FrameLayout hubs = new FrameLayout(context);
            hubs.setId(unnamed.R.id.hubs_container);
            root.addView(hubs, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return root;
        }
        // The player container fills the frame. The exit button sits at the top start corner, and
        // the banner spans the width at the bottom, drawn above the player because it is added
        // later.
        FrameLayout playerContainer = new FrameLayout(context);
        playerContainer.setId(unnamed.R.id.driving_player);
        root.addView(playerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageButton exit = new ImageButton(context);
        exit.setId(unnamed.R.id.button_exit);
        root.addView(exit, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        LinearLayout banner = new LinearLayout(context);
        banner.setId(unnamed.R.id.navigate);
        banner.setOrientation(LinearLayout.HORIZONTAL);
        banner.setVisibility(View.GONE);
        TextView distance = new TextView(context);
        distance.setId(unnamed.R.id.shared_waze_navigation_banner_distance);
        banner.addView(distance);
        TextView instruction = new TextView(context);
        instruction.setId(unnamed.R.id.shared_waze_navigation_banner_instruction);
        banner.addView(instruction);
        ImageButton close = new ImageButton(context);
        close.setId(unnamed.R.id.shared_waze_navigation_banner_close);
        banner.addView(close);
        root.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        return root;
    }

    /** The player as the play-first stage's components use it. */
    static PlayerApi playerApi(final Player player) {
        return new PlayerApi() {
            @Override
            public void play(String uri, boolean shuffle, long timeoutMillis) {
                // Shuffle is set before play so that it applies to the context being started.
                player.setShufflingContext(shuffle);
                player.play(PlayerContext.create(uri), null);
            }

            @Override
            public PlayerState getState() {
                // Returns the player's last reported state, which onCreate treats as possibly
                // null.
                return player.getLastPlayerState();
            }
        };
    }

    /** The stage shown. */
    public Component getStage() {
        return stage;
    }

    public StageViewBinder getStageViewBinder() {
        return stageViewBinder;
    }

    /** The navigation app's banner broadcasts reach the stage as the banner intents do. */
    private final BroadcastReceiver navigationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            stage.handleIntent(intent);
        }
    };

    @Override
    protected void onStart() {
        super.onStart();
        // The stage starts before the receiver is registered and the navigation service is
        // started, so any broadcast that arrives afterward finds a started stage.
        stage.start();
        // Registered here and unregistered in onStop, so banner broadcasts reach the stage only
        // while the screen is started.
        LocalBroadcastManager.getInstance(this).registerReceiver(navigationReceiver, new IntentFilter(WazeService.BANNER_ACTION));
        WazeService.start(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        stage.resume();
    }

    @Override
    protected void onPause() {
        // The stage pauses before the activity's own onPause, mirroring onResume, where the stage
        // resumes after super.
        stage.pause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        // The receiver is removed first, so no banner broadcast reaches the stage once it is
        // stopping.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(navigationReceiver);
        stage.stop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onCreate that ended before the resolver was made.
        if (callbackResolver != null) {
            callbackResolver.disconnect();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intents reach the stage while the same screen stays up.
        stage.handleIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The stage name is what onCreate reads back first on recreation. The stage state is saved
        // only when the stage returns one.
        outState.putString(DrivingStateKeys.STAGE, stage.getStageName());
        Serializable state = stage.getStageState();
        if (state != null) {
            outState.putSerializable(DrivingStateKeys.STAGE_STATE, state);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the activity here; what happens next is left
        // to the stage.
        stage.finish();
    }

    @Override
    public void exit(String reason) {
        // The isFinishing check makes repeated exit calls finish the activity at most once.
        if (!isFinishing()) {
            finish();
        }
    }

    @Override
    public void showNowPlaying() {
        // Opens the main activity on the now playing URI, and this screen stays in the back stack.
        startActivity(new Intent(this, MainActivity.class).setData(android.net.Uri.parse(ViewUris.NOW_PLAYING.toString())));
    }

    @Override
    public void collapse() {
        // Unlike showNowPlaying, this also finishes driving mode after it starts the main
        // activity.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public boolean startVoiceControl() {
        Intent voice = new Intent(android.speech.RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        // Returns false without starting anything when no activity can handle speech recognition.
        if (voice.resolveActivity(getPackageManager()) == null) {
            return false;
        }
        startActivity(voice);
        return true;
    }
}
