/*
 * Header bar for the now-playing screen that shows the title and subtitle of a NavigationContext
 * built from each player state, plus skip and previous buttons. States arrive through
 * onPlayerStateReceived and session changes through onSessionChanged; both end in bindState, which
 * rebuilds the card with the latest user name and repaints the texts. onCreateView must run before
 * any state is bound, since bindState writes into the views it creates. Button presses notify the
 * SkipListener first and then ask the CollectionClient to skip, while a VisibilityController
 * callback toggles the skip button.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.spotify.android.flags.Flags;
import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.player.views.MarqueeTextView;

/**
 * Displays the title and subtitle of the current track card together with skip and previous
 * buttons.
 */
public class NowPlayingBar
        implements
        Player.PlayerStateObserver,
        PlayerStateHandler,
        ContentUnit {

    protected final CollectionClient playbackControls;
    protected NavigationContext trackCard;
    private NavigationContextFactory trackCardFactory;
    private final Player player;
    /**
     * Maps the reported visibility onto the skip button inverted: hidden shows the button, visible
     * sets it INVISIBLE, which keeps its layout space.
     */
    private final VisibilityCallback visibilityCallback = new VisibilityCallback() {
        @Override
        public void onVisibilityChanged(boolean isVisible) {
            boolean isHidden = !isVisible;
            skipButton.setVisibility(isHidden ? View.VISIBLE : View.INVISIBLE);
        }
    };

    private VisibilityController visibilityController;
    private final SkipListener listener;
    private View rootView;
    private Context context;
    private View contentView;
    private MarqueeTextView titleText;
    private MarqueeTextView subtitleText;
    ImageButton skipButton;
    private ImageButton previousButton;
    /**
     * Null until the first onSessionChanged; until then bindState passes null to the card factory.
     */
    private String sessionUserName;

    public NowPlayingBar(
            CollectionClient playbackControls,
            Player player,
            NavigationContextFactory trackCardFactory,
            VisibilityController visibilityController,
            SkipListener listener) {
        this.playbackControls = playbackControls;
        this.player = player;
        this.trackCardFactory = trackCardFactory;
        this.visibilityController = visibilityController;
        // Only listener goes through Preconditions2.checkNotNull; the other arguments are stored
        // as given.
        this.listener = Preconditions2.checkNotNull(listener);
    }

    private void bindState(PlayerState state) {
        // A new card is built on every bind, and the click listener reads the trackCard field at
        // click time, so a click uses the latest card.
        trackCard = trackCardFactory.create(state, sessionUserName);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CollectionClient collectionClient = playbackControls;
                NavigationContext nowLoaded = trackCard;

                Preconditions2.checkNotNull(nowLoaded);
                Preconditions2.checkNotNull(collectionClient.playerController);
                // Opens the card's target only when the card is enabled and the client does not
                // have interaction disabled; otherwise the click does nothing.
                if (nowLoaded.isEnabled() && !collectionClient.interactionDisabled) {
                    collectionClient.playerController.open(nowLoaded.target);
                }
            }
        });

        // Enabled cards use the white and white_grey color state lists; disabled ones paint both
        // lines in the single user_feed_text_color.
        if (trackCard.isEnabled()) {
            titleText.setTextWithColor(trackCard.getTitle(context), ColorResources.getColorStateList(context, R.color.white));
            subtitleText.setTextWithColor(trackCard.getSubtitle(context), ColorResources.getColorStateList(context, R.color.white_grey));
        }
        else {
            titleText.setTextWithColor(trackCard.getTitle(context),
                    ColorResources.getColor(context, R.color.user_feed_text_color));
            subtitleText.setTextWithColor(trackCard.getSubtitle(context),
                    ColorResources.getColor(context, R.color.user_feed_text_color));
        }
    }

    @Override
    public final Player.PlayerStateObserver getPlayerStateObserver() {
        return this;
    }

    @Override
    public final void saveState(Bundle outState) {
    }

    @Override
    public final void onCreateView(LayoutInflater layoutInflater, ViewGroup parent) {
        context = parent.getContext();
        rootView = layoutInflater.inflate(R.layout.nowplaying_header, parent, false);
        contentView = rootView.findViewById(R.id.content_text);
        titleText = ((MarqueeTextView) rootView.findViewById(R.id.title_text));
        subtitleText = ((MarqueeTextView) rootView.findViewById(R.id.subtitle_text));

        Resources resources = context.getResources();
        // Each button gets its own drawable, tinted with the same state list and sized from 18 dp
        // converted to pixels with the current resources.
        ColorStateList complimentaryColor =
                ColorResources.getColorStateList(context, R.color.btn_requires_drawable_tint);
        SpotifyIconDrawable skipIconDrawable = new SpotifyIconDrawable(context, SpotifyIcon.p);
        skipIconDrawable.setColorStateList(complimentaryColor);
        skipIconDrawable.setIconSize((float) DensityUtil.dpToPx(18.0F, resources));
        skipButton = ((ImageButton) rootView.findViewById(R.id.nowplayingbar_skip_button));
        skipButton.setImageDrawable(skipIconDrawable);
        skipButton.setClickable(true);
        skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onNextClicked();
            }
        });
        Resources resources1 = context.getResources();
        ColorStateList resources2 = ColorResources.getColorStateList(context, R.color.btn_requires_drawable_tint);
        SpotifyIconDrawable drawable = new SpotifyIconDrawable(context, SpotifyIcon.Z);
        drawable.setColorStateList(resources2);
        drawable.setIconSize((float) DensityUtil.dpToPx(18.0F, resources1));
        previousButton = ((ImageButton) rootView.findViewById(R.id.nowplayingbar_previous_button));
        previousButton.setImageDrawable(drawable);
        previousButton.setClickable(true);
        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPreviousClicked();
            }
        });
        // showPreviousButton is read once here; INVISIBLE hides the button but keeps its space, so
        // the layout does not shift when a subclass returns false.
        previousButton.setVisibility(showPreviousButton() ? View.VISIBLE : View.INVISIBLE);

        parent.addView(rootView);
        // Removed again in onPause and onDestroyView; onDataChanged adds it back.
        visibilityController.addCallback(visibilityCallback);
    }

    @Override
    public final void onDestroyView(ViewGroup parent) {
        visibilityController.removeCallback(visibilityCallback);
        parent.removeView(rootView);
    }

    @Override
    public final void setFlags(Flags flags) {

    }

    @Override
    public final void onDataChanged() {
        visibilityController.addCallback(visibilityCallback);
    }

    @Override
    public final void onSessionChanged(SessionState sessionState) {
        sessionUserName = sessionState.currentUser();
        // Rebinds at once so the new user name shows without waiting for the next player state;
        // the last state is first run through Preconditions2.checkNotNull.
        PlayerState lastPlayerState = Preconditions2.checkNotNull(player.getLastPlayerState());
        bindState(lastPlayerState);
    }

    @Override
    public final void setInForeground(boolean isInForeground) {
    }

    @Override
    public void onPlayerStateReceived(PlayerState state) {
        bindState(state);
    }

    @Override
    public final  PlayerStateHandler getPlayerStateHandler(){
        return this;
    }

    @Override
    public final void restoreState(Bundle state) {}

    @Override
    public final void setSkipEnabled(boolean isEnabled) {
    }

    public final void onNextClicked() {
        // The listener hears of the skip before the collection client performs it.
        listener.onSkipNext();
        playbackControls.skipToNext();
    }

    public final void onPreviousClicked() {
        // Unlike onNextClicked, this goes straight to the client's playerController after running
        // it through Preconditions2.checkNotNull.
        listener.onSkipPrevious();
        CollectionClient playbackControls = this.playbackControls;
        Preconditions2.checkNotNull(playbackControls.playerController);
        playbackControls.playerController.skipToPrevious();
    }

    /**
     * Hook for subclasses, consulted only when the view is created; CompactNowPlayingBar returns
     * false.
     */
    public boolean showPreviousButton() {
        return true;
    }

    @Override
    public final void onPause() {
        visibilityController.removeCallback(visibilityCallback);
    }
}
