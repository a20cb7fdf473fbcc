/*
 * Owns the driving player's views. It inflates the player layout, builds the button icons and
 * exposes setters that presenters call to reflect playback state. DrivingStageFactory wires it
 * after construction: it stores the stage and playback listeners in its package fields and
 * attaches click and tap handlers that call back into it. togglePlayPause uses the playback
 * listener, so that wiring must come first. Banner intents arrive through onIntent and drive the
 * navigation banner holder. Changes to the title's visibility and the pause/resume flash use short
 * alpha animations that end by hiding the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.common.base.Preconditions;

import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.drivingmode.widget.DrivingCheckableImageButton;
import com.spotify.mobile.android.spotlets.drivingmode.widget.InterceptTouchFrameLayout;

final class DrivingPlayerViewHolder
    implements DrivingPlayerView, DrivingStageView, IntentListener
{

    /**
     * Built on the same root view as the other views; onIntent is its only user here.
     */
    private final WazeBannerViewHolder bannerViews;
    final ImageButton closeButton;
    final ImageButton collapseButton;
    final DrivingCheckableImageButton collectionButton;
    final Context context;
    final InteractionLogger3 eventLogger;
    final ImageButton nextButton;
    /**
     * Last pause state reported through setPaused. togglePlayPause reads it but never flips it, so
     * the command sent by the next tap depends on the presenter reporting the new state.
     */
    boolean paused;
    final ImageButton previousButton;
    final SpotifyIconDrawable pauseIcon;
    final ImageView pauseResumeView;
    final ImageView playPauseIcon;
    /**
     * Set once by DrivingStageFactory; togglePlayPause requires it to be set.
     */
    PlayerControlsListener playbackPresenter;
    final SpotifyIconDrawable resumeIcon;
    /**
     * Set once by DrivingStageFactory to the stage view model, and used by the close, voice and
     * collapse clicks.
     */
    StageControlsListener stagePresenter;
    /**
     * Same hubs_container view that DrivingHubsView fills; the factory installs a touch handler on
     * it so a tap toggles playback.
     */
    final InterceptTouchFrameLayout touchFrame;
    private final TextView titleView;
    final ImageButton voiceButton;

    public DrivingPlayerViewHolder(View rootView, Context context1, InteractionLogger3 interactionlogger)
    {
        context = Preconditions.checkNotNull(context1);
        eventLogger = Preconditions.checkNotNull(interactionlogger);
        // Inflation comes before the lookups so that views added by this layout can be found from
        // the root view.
        View.inflate(context1, R.layout.driving_player, (FrameLayout)rootView.findViewById(R.id.driving_player));
        closeButton = IconFactory3.setupIconButton(rootView, R.id.button_exit);
        // One pixel size serves both the pause and the resume flash icons.
        int i = context1.getResources().getDimensionPixelSize(R.dimen.driving_pause_resume_icon_size);
        collapseButton = (ImageButton)rootView.findViewById(R.id.button_collapse);
        playPauseIcon = (ImageView)rootView.findViewById(R.id.btn_play_pause);
        titleView = (TextView)rootView.findViewById(R.id.transient_player_info);
        touchFrame = (InterceptTouchFrameLayout) rootView.findViewById(R.id.hubs_container);
        pauseResumeView = (ImageView)rootView.findViewById(R.id.pause_resume_icon);
        pauseIcon = new SpotifyIconDrawable(context1, SpotifyIcon.Q, i);
        resumeIcon = new SpotifyIconDrawable(context1, SpotifyIcon.S, i);
        nextButton = (ImageButton)rootView.findViewById(R.id.next_button);
        nextButton.setImageDrawable(IconFactory3.createIcon(context1, IconFactory3.getDimensionPixels(context1, R.dimen.driving_action_icon_size), SpotifyIconV2.bM));
        previousButton = (ImageButton)rootView.findViewById(R.id.previous_button);
        previousButton.setImageDrawable(IconFactory3.createIcon(context1, IconFactory3.getDimensionPixels(context1, R.dimen.driving_action_icon_size), SpotifyIconV2.bL));
        collectionButton = (DrivingCheckableImageButton) rootView.findViewById(R.id.save_collection_button);
        // The collection button gets a state list rather than a single icon, so its checked,
        // pressed and disabled looks switch without code.
        DrivingCheckableImageButton drivingcheckableimagebutton = collectionButton;
        int j = IconFactory3.getDimensionPixels(context1, R.dimen.driving_action_icon_size);
        // The first two drawables use one icon for the checked look in normal and pressed colours.
        // The next three use another icon for the unchecked look in normal, pressed and disabled
        // colours.
        InsetIconDrawable insetdrawable = IconFactory3.createIconWithColors(context1, j, SpotifyIconV2.B, R.color.driving_action_checked, R.color.driving_action_icon, 0.6F);
        InsetIconDrawable insetdrawable1 = IconFactory3.createIconWithColors(context1, j, SpotifyIconV2.B, R.color.driving_action_checked_pressed, R.color.driving_action_icon_pressed, 0.6F);
        InsetIconDrawable insetdrawable2 = IconFactory3.createIconWithColors(context1, j, SpotifyIconV2.bj, R.color.driving_action_icon, R.color.driving_action_icon, 0.8F);
        InsetIconDrawable insetdrawable3 = IconFactory3.createIconWithColors(context1, j, SpotifyIconV2.bj, R.color.driving_action_icon_pressed, R.color.driving_action_icon_pressed, 0.8F);
        InsetIconDrawable insetdrawable4 = IconFactory3.createIconWithColors(context1, j, SpotifyIconV2.bj, R.color.driving_action_icon_disabled, R.color.driving_action_icon_disabled, 0.8F);
        // States: checked 0x10100a0, pressed 0x10100a7, enabled 0x101009e
        StateListDrawable statelistdrawable = new StateListDrawable();
        // StateListDrawable uses the first entry whose states all match, so the most specific sets
        // come first. For example, a checked, enabled, unpressed button skips this entry and takes
        // the next one.
        statelistdrawable.addState(new int[] {
            0x10100a0, 0x10100a7, 0x101009e
        }, insetdrawable1);
        statelistdrawable.addState(new int[] {
            0x10100a0, 0x101009e
        }, insetdrawable);
        statelistdrawable.addState(new int[] {
            0x10100a7, 0x101009e
        }, insetdrawable3);
        statelistdrawable.addState(new int[] {
            0x101009e
        }, insetdrawable2);
        // Reached when the button is checked but disabled, so it keeps the checked icon.
        statelistdrawable.addState(new int[] {
            0x10100a0
        }, insetdrawable);
        // The empty set matches anything and serves as the fallback: an unchecked, disabled button
        // lands here.
        statelistdrawable.addState(new int[0], insetdrawable4);
        drivingcheckableimagebutton.setImageDrawable(statelistdrawable);
        voiceButton = (ImageButton)rootView.findViewById(R.id.voice_control_button);
        voiceButton.setImageDrawable(IconFactory3.createDefaultIcon(context1));
        bannerViews = new WazeBannerViewHolder((ViewGroup) rootView);
    }

    private static void fadeOutWithScale(final View view)
    {
        // Cancelling first makes rapid taps restart the flash from full opacity.
        view.animate().cancel();
        view.setAlpha(1.0F);
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);
        view.setVisibility(View.VISIBLE);
        // Fades to transparent over 600 ms, then the end callback sets the view GONE so it no
        // longer takes space or touches.
        view.animate().setDuration(600L).alpha(0.0F).scaleX(1.0F).scaleY(1.0F).setListener(new AnimatorListenerAdapter() {

            @Override
            public final void onAnimationEnd(Animator animator)
            {
                view.setVisibility(View.GONE);
            }
        });
    }

    // Pauses or resumes playback and flashes the matching icon.
    void togglePlayPause()
    {
        // Each branch logs the tap before calling the presenter, then shows the matching icon
        // through the same fade-out flash.
        if (!paused)
        {
            eventLogger.logInteraction("tap", "pause");
            playbackPresenter.pause();
            pauseResumeView.setImageDrawable(pauseIcon);
            fadeOutWithScale(pauseResumeView);
            return;
        }
        eventLogger.logInteraction("tap", "resume");
        playbackPresenter.resume();
        pauseResumeView.setImageDrawable(resumeIcon);
        fadeOutWithScale(pauseResumeView);
    }

    private static void fadeIn( View view)
    {
        view.animate().cancel();
        view.setAlpha(0.0F);
        view.setVisibility(View.VISIBLE);
        // Clearing the listener matters because ViewPropertyAnimator keeps the last one set; a
        // listener left by fadeOut would otherwise set the view GONE when this fade-in ends.
        view.animate().setDuration(500L).alpha(1.0F).setListener(null);
    }

    private static void fadeOut( final View view)
    {
        view.animate().cancel();
        view.setAlpha(1.0F);
        // Unlike fadeIn, this leaves the view VISIBLE while it fades and makes it GONE only in the
        // end callback, so setTitleVisible treats it as visible until the 500 ms fade finishes.
        view.animate().setDuration(500L).alpha(0.0F).setListener(new AnimatorListenerAdapter() {

            @Override
            public final void onAnimationEnd( Animator animator)
            {
                view.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void logEvent( String s)
    {
    }

    @Override
    public final void onDismiss()
    {
    }

    @Override
    public final void onIntent( Intent intent)
    {
        WazeBannerViewHolder wazebannerviewholder = bannerViews;
        // Picks one of three cases from the extras. A TEXT extra shows the banner with no distance
        // and an empty instruction. A DISTANCE extra shows it highlighted with a distance and the
        // EXIT string as instruction. Any other intent hides the banner.
        if (intent.hasExtra("com.spotify.music.internal.banner.TEXT"))
        {
            boolean flag;
            if (!intent.hasExtra("com.spotify.music.internal.banner.TEXT"))
            {
                flag = true;
            } else
            {
                flag = false;
            }
            wazebannerviewholder.setHighlighted(flag);
            // Missing ICON or ACTION extras fall back to 0 in both branches.
            wazebannerviewholder.setTurnIcon(intent.getIntExtra("com.spotify.music.internal.banner.ICON", 0));
            wazebannerviewholder.setDistance( null);
            wazebannerviewholder.setDirectionIcon(intent.getIntExtra("com.spotify.music.internal.banner.ACTION", 0));
            wazebannerviewholder.setVisible(true);
            wazebannerviewholder.setInstruction( "");
        } else
        if (intent.hasExtra("com.spotify.music.internal.banner.DISTANCE"))
        {
            wazebannerviewholder.setHighlighted(true);
            wazebannerviewholder.setTurnIcon(intent.getIntExtra("com.spotify.music.internal.banner.ICON", 0));
            // A preformatted DISTANCE_DISPLAY string wins over the raw DISTANCE value and is
            // written straight to the distance view.
            if (intent.hasExtra("com.spotify.music.internal.banner.DISTANCE_DISPLAY"))
            {
                String s = intent.getStringExtra("com.spotify.music.internal.banner.DISTANCE_DISPLAY");
                wazebannerviewholder.distanceView.setText(s);
                TextView textview = wazebannerviewholder.distanceView;
                int i;
                // 0 is View.VISIBLE and 8 is View.GONE, so a null display string hides the
                // distance view instead of showing it empty.
                if (s != null)
                {
                    i = 0;
                } else
                {
                    i = 8;
                }
                textview.setVisibility(i);
            } else
            {
                wazebannerviewholder.setDistance(intent.getStringExtra("com.spotify.music.internal.banner.DISTANCE"));
            }
            wazebannerviewholder.setDirectionIcon(intent.getIntExtra("com.spotify.music.internal.banner.ACTION", 0));
            wazebannerviewholder.setVisible(true);
            wazebannerviewholder.setInstruction(intent.getStringExtra("com.spotify.music.internal.banner.EXIT"));
        } else
        {
            wazebannerviewholder.setVisible(false);
        }
    }

    @Override
    public final void onTracksChanged(PlayerTrack aplayertrack[], PlayerTrack playertrack, PlayerTrack aplayertrack1[])
    {
    }

    // Opens the feedback form in a custom tab tinted with the accent colour.
    @Override
    public final void openFeedbackForm()
    {
        CustomTabBuilder k1 = new CustomTabBuilder();
        k1.setToolbarColor(ContextCompat.getColor(context, R.color.brightaccent));
        k1.build().launchUrl(context, Uri.parse("https://docs.google.com/forms/d/e/FEEDBACK_FORM_ID/viewform?embedded=true"));
    }

    @Override
    public final void reset()
    {
    }

    @Override
    public final void setCollectionChecked(boolean flag)
    {
        collectionButton.setChecked(flag);
    }

    @Override
    public final void setCollectionEnabled(boolean flag)
    {
        collectionButton.setEnabled(flag);
    }

    @Override
    public final void setContextTitle( String s)
    {
    }

    @Override
    public final void setPaused(boolean flag)
    {
        paused = flag;
    }

    @Override
    public final void setPeekNextDisallowed(boolean flag)
    {
    }

    @Override
    public final void setPeekPreviousDisallowed(boolean flag)
    {
    }

    @Override
    public final void setSkipNextDisallowed(boolean flag)
    {
        ImageButton imagebutton = nextButton;
        boolean flag1;
        // Inverts the flag: setSkipNextDisallowed(true) leads to setEnabled(false) on the next
        // button, and the previous button below works the same way.
        if (!flag)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        imagebutton.setEnabled(flag1);
    }

    @Override
    public final void setSkipPreviousDisallowed(boolean flag)
    {
        ImageButton imagebutton = previousButton;
        boolean flag1;
        if (!flag)
        {
            flag1 = true;
        } else
        {
            flag1 = false;
        }
        imagebutton.setEnabled(flag1);
    }

    @Override
    public final void setTitleVisible(boolean flag)
    {
        // Animates only when the play/pause icon's visibility differs from the request: showing
        // needs it GONE (8), hiding needs it VISIBLE (0). The title view follows the icon.
        if (flag && playPauseIcon.getVisibility() == 8)
        {
            fadeIn(playPauseIcon);
            fadeIn(titleView);
        } else
        if (!flag && playPauseIcon.getVisibility() == 0)
        {
            fadeOut(playPauseIcon);
            fadeOut(titleView);
            return;
        }
    }

    @Override
    public final void setVoiceEnabled(boolean flag)
    {
        voiceButton.setEnabled(flag);
    }

    // The voice button and the collection button share a slot; only one is shown.
    @Override
    public final void setVoiceVisible(boolean flag)
    {
        // i starts as GONE and is reused. setVoiceVisible(true) makes voice 0 (visible) and
        // collection 8 (gone); setVoiceVisible(false) does the reverse.
        int i = 8;
        ImageButton imagebutton = voiceButton;
        int j;
        if (flag)
        {
            j = 0;
        } else
        {
            j = i;
        }
        imagebutton.setVisibility(j);
        DrivingCheckableImageButton drivingcheckableimagebutton = collectionButton;
        if (!flag)
        {
            i = 0;
        }
        drivingcheckableimagebutton.setVisibility(i);
    }

    @Override
    public final void showCollapseButton()
    {
        collapseButton.setVisibility(View.VISIBLE);
    }


}
