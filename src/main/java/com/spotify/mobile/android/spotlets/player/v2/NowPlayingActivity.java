package com.spotify.mobile.android.spotlets.player.v2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import java.util.Map;

import javax.inject.Provider;

import dagger.android.DispatchingAndroidInjector;
import unnamed.AdInteractionHandler;
import unnamed.AdPresenter;
import unnamed.FlagsHelper;
import unnamed.HostActivity;
import unnamed.InjectableDialogFragment;
import unnamed.MusicLiteController;
import unnamed.NowPlayingActivityInjection;
import unnamed.PlayerAdOverlay;
import unnamed.PlayerModes;
import unnamed.R;

/**
 * The full-screen player. It shows the now playing screen of the playing context's mode (the
 * show format or the free-tier format, else the standard screen), injected through its activity
 * graph. Opened with createIntent (or the now playing link).
 */
public class NowPlayingActivity extends HostActivity implements InjectableDialogFragment.FragmentInjectorHost {
    public Map<PlayerMode, Provider<Fragment>> fragmentProviders;
    public Provider<PlayerState> playerStateProvider;
    public AdInteractionHandler adInteractionHandler;
    public AdPresenter adPresenter;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    /** The argument the screen's graph reads the playing context from. */
    static final String CONTEXT_URI = "context_uri";
    private PlayerMode shownMode;
    private boolean shown;
    private PlayerAdOverlay adOverlay;

    public static Intent createIntent(Context context, Flags flags) {
        Intent intent = new Intent(context, NowPlayingActivity.class);
        if (flags != null) {
            FlagsHelper.setFlags(intent, flags);
        }
        return intent;
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return this.fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NowPlayingActivityInjection.inject(this, false);
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.now_playing_container);
        setContentView(container);
        adOverlay = PlayerAdOverlay.create(this);
        if (savedInstanceState == null) {
            showScreen();
            // The music-lite control, at the foot of the screen; it shows itself when music lite applies.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MusicLiteController()).commitNow();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (this.adInteractionHandler != null) {
            this.adInteractionHandler.attach();
        }
        adOverlay.start();
    }

    @Override
    protected void onStop() {
        adOverlay.stop();
        if (this.adInteractionHandler != null) {
            this.adInteractionHandler.detach();
        }
        super.onStop();
    }

    /** The mode the playing context asks for; null for the standard screen. */
    final PlayerMode currentMode() {
        PlayerState state = this.playerStateProvider == null ? null : this.playerStateProvider.get();
        if (state == null || state.track() == null) {
            return null;
        }
        return PlayerModes.resolveMode(state, FlagsHelper.getFlags(this));
    }

    final void showScreen() {
        PlayerMode mode = currentMode();
        Provider<Fragment> provider = mode == null ? null : this.fragmentProviders.get(mode);
        if (provider == null) {
            mode = null;
            provider = this.fragmentProviders.get(PlayerMode.SHOW_FORMAT);
        }
        if (this.shown && mode == this.shownMode) {
            return;
        }
        this.shownMode = mode;
        this.shown = true;
        Fragment screen = provider.get();
        Bundle arguments = screen.getArguments() == null ? new Bundle() : screen.getArguments();
        arguments.putString(CONTEXT_URI, playingContextUri());
        screen.setArguments(arguments);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.now_playing_container, screen)
                .commitNow();
    }

    /** The URI of the context that plays (the screen's logging reads it); empty when none plays. */
    final String playingContextUri() {
        PlayerState state = this.playerStateProvider == null ? null : this.playerStateProvider.get();
        String uri = state == null ? null : state.contextUri();
        return uri == null ? "" : uri;
    }

    public final PlayerMode getShownMode() {
        return this.shownMode;
    }
}
