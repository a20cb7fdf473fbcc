package unnamed;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.service.session.SessionState;

/**
 * A pair of player control buttons in the now playing view (shuffle and repeat, or thumbs up and
 * down). onCreateView inflates getLayoutId() into the container and creates the presenter; the
 * clicks and the player states go to the presenter, which pushes state back through the
 * subclass's view methods. The icons come from getUpIcon/getDownIcon (by default the shuffle and
 * repeat icons). It is one of the now playing screen's units (see ContentUnit): the screen adds
 * its view and passes it the player states.
 */
public abstract class BaseControlView implements ContentUnit, PlayerStateHandler {
    protected View view;
    protected ImageButton thumbUpButton;
    protected ImageButton thumbDownButton;
    protected BaseControlPresenter presenter;
    protected Flags flags;

    protected int getLayoutId() {
        return R.layout.player_control_buttons;
    }

    protected abstract BaseControlPresenter createPresenter();

    public Drawable getShuffleIcon() {
        return null;
    }

    public Drawable getRepeatIcon() {
        return null;
    }

    public Drawable getUpIcon() {
        return getShuffleIcon();
    }

    public Drawable getDownIcon() {
        return getRepeatIcon();
    }

    public final ImageButton getUpButton() {
        return this.thumbUpButton;
    }

    public final ImageButton getDownButton() {
        return this.thumbDownButton;
    }

    public final View getView() {
        return this.view;
    }

    public final BaseControlPresenter getPresenter() {
        return this.presenter;
    }

    public void onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.view = inflater.inflate(getLayoutId(), container, false);
        this.thumbUpButton = (ImageButton) this.view.findViewById(R.id.player_control_up);
        this.thumbDownButton = (ImageButton) this.view.findViewById(R.id.player_control_down);
        this.presenter = createPresenter();
        this.thumbUpButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.onUpClick();
                }
            }
        });
        this.thumbDownButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter != null) {
                    presenter.onDownClick();
                }
            }
        });
        if (container != null) {
            container.addView(this.view);
        }
        refreshIcons();
    }

    public void onDestroyView(ViewGroup container) {
        if (container != null && this.view != null) {
            container.removeView(this.view);
        }
        if (this.presenter != null) {
            this.presenter.onDestroy();
            this.presenter = null;
        }
    }

    public void onPlayerStateReceived(PlayerState state) {
        if (this.presenter != null) {
            this.presenter.onPlayerStateReceived(state);
        }
    }

    public void onSessionChanged(SessionState state) {
        if (this.presenter != null) {
            this.presenter.onSessionChanged(state);
        }
    }

    @Override
    public void setFlags(Flags flags) {
        this.flags = flags;
    }

    /** The states come through getPlayerStateHandler (the screen's presenter passes them on). */
    @Override
    public com.spotify.mobile.android.cosmos.player.v2.Player.PlayerStateObserver getPlayerStateObserver() {
        return null;
    }

    @Override
    public PlayerStateHandler getPlayerStateHandler() {
        return this;
    }

    @Override
    public void setSkipEnabled(boolean isEnabled) {
    }

    @Override
    public void setInForeground(boolean isInForeground) {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDataChanged() {
        refreshState();
    }

    /** The controls' state changed (a thumb given, the session changed). */
    public void refreshControls() {
        refreshState();
    }

    /** The playback changed (another track). */
    public void refreshPlayback() {
        refreshIcons();
    }

    /** Puts the current icons on the buttons. */
    protected final void refreshIcons() {
        if (this.view == null) {
            return;
        }
        this.thumbUpButton.setImageDrawable(getUpIcon());
        this.thumbDownButton.setImageDrawable(getDownIcon());
    }

    /** The state behind the icons changed: refreshes them and the content description. */
    protected final void refreshState() {
        refreshIcons();
        if (this.view != null) {
            this.thumbUpButton.setActivated(this.thumbUpButton.isActivated());
        }
    }
}
