/*
 * Binds the driving-mode layout to presenter calls. The constructor inflates the main and
 * now-playing layouts, looks up each widget, and configures the icons, the carousel and the
 * progress bars; the other methods turn presenter updates into widget changes. navigationListener,
 * presenter, carouselController and picasso stay null here until the factory fills them in, and
 * setTracks, setHasNext, setCoverUri and stop rely on that. Both progress bars follow player state
 * through their timers. Cover art paints the now-playing background and, while the right bar is
 * visible, supplies a tint colour for it.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.spotify.android.flags.Flags;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.drivingmode.widget.DrivingCheckableImageButton;
import com.spotify.mobile.android.spotlets.drivingmode.widget.InterceptTouchFrameLayout;
import com.spotify.paste.widgets.carousel.CarouselLayoutManager;
import com.spotify.paste.widgets.carousel.CarouselLayoutManager.MeasureMode;
import com.spotify.paste.widgets.carousel.CarouselView;
import com.squareup.picasso.Picasso;

final class DrivingModeView
    implements DrivingView, PlayerView, IntentListener
{

    /**
     * Empty show and hide callbacks for the carousel adapter, which takes a callback object but
     * gets no behaviour from this one.
     */
    private static final ContentUnitAdapterSource noOpCallbacks = new ContentUnitAdapterSource() {

        @Override
        public final void onShow()
        {
        }

        @Override
        public final void onHide()
        {
        }

    };
    /**
     * Receives the colour picked from a loaded cover. The right progress bar takes the extracted
     * colour, while the left one always gets the same fixed filter, including when no colour could
     * be extracted.
     */
    private final ImageTarget<View> imageTarget = new ImageTarget<View>(new ImageColorCallback() {

        public final void onColorUnavailable()
        {
            leftProgress.getProgressDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        }

        public final void onColorExtracted(int i)
        {
            rightProgress.getProgressDrawable().setColorFilter(i, PorterDuff.Mode.SRC_IN);
            leftProgress.getProgressDrawable().setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        }
    }
);
    final Context context;
    final InteractionLogger3 eventLogger;
    private final ImageView hintIcon;
    private final TextView hintText;
    final ImageButton closeButton;
    final ImageButton homeButton;
    /**
     * Set once by the factory, which checks it with Preconditions, and then read on every close or
     * now-playing click.
     */
    DrivingNavigation navigationListener;
    /**
     * Set once by the factory and read by the collection listener and the carousel callbacks each
     * time they fire.
     */
    DrivingPresenter presenter;
    CarouselController carouselController;
    final CarouselView carousel;
    private final CarouselLayoutManager carouselLayoutManager;
    final ContentUnitAdapter carouselAdapter;
    private final LinearPageDecoration carouselPager;
    final DrivingCheckableImageButton collectionButton;
    final ImageButton nowPlayingButton;
    private final TextView titleLabel;
    private final TextView subtitleLabel;
    final FrameLayout nowPlayingContainer;
    /**
     * Assigned by the factory after construction; setCoverUri and stop use it.
     */
    Picasso picasso;
    private final CoverView coverView;
    private final ProgressBar leftProgress;
    private final ProgressBar rightProgress;
    private final ProgressTimer<ProgressBar> leftProgressBinder;
    private final ProgressTimer<ProgressBar> rightProgressBinder;
    final InterceptTouchFrameLayout touchLayout;
    final Flags flags;

    public DrivingModeView(View view, Context context1, Flags flags1, InteractionLogger3 interactionlogger)
    {
        context = Preconditions.checkNotNull(context1);
        flags = Preconditions.checkNotNull(flags1);
        eventLogger = Preconditions.checkNotNull(interactionlogger);
        // The main layout is inflated into a container of the root view before any lookup, because
        // every widget below is found through view.
        View.inflate(context1, 2130903192, (FrameLayout)view.findViewById(2131953200));
        closeButton = (ImageButton)view.findViewById(2131953470);
        // One colour state list tints both the close and the home icons.
        ColorStateList colorstatelist = ContextCompat.getColorStateList(context1, 2131821004);
        // 24dp is converted to pixels for the screen density, so it gives 72px at density 3.
        SpotifyIconDrawable closeIcon = new SpotifyIconDrawable(context1, SpotifyIconV2.CLOSE, DensityUtil.dpToPx(24F, context1.getResources()));
        closeIcon.setColorStateList(colorstatelist);
        closeButton.setImageDrawable(closeIcon);
        nowPlayingButton = (ImageButton)view.findViewById(2131953471);
        hintIcon = (ImageView)view.findViewById(2131953468);
        hintText = (TextView)view.findViewById(2131953469);
        touchLayout = (InterceptTouchFrameLayout)view.findViewById(2131953466);
        leftProgress = (ProgressBar)view.findViewById(2131953497);
        // Each timer is fed player state in onPlayerStateChanged and halted in stop.
        leftProgressBinder = new ProgressTimer<>(leftProgress, Optional.absent());
        nowPlayingContainer = (FrameLayout)view.findViewById(2131953498);
        // The now-playing layout goes into its own container, so its progress bar is looked up
        // there rather than in the root view.
        View.inflate(context1, 2130903185, nowPlayingContainer);
        rightProgress = (ProgressBar)nowPlayingContainer.findViewById(2131953477);
        rightProgressBinder = new ProgressTimer<>(rightProgress, Optional.absent());
        coverView = (new CoverViewBuilder(context1)).build();
        // The cover view is the container's background, so cover changes made through setCoverUri
        // show behind the now-playing layout.
        ViewCompat.setBackground(nowPlayingContainer, coverView);
        carousel = (CarouselView)view.findViewById(2131953300);
        carouselAdapter = new ContentUnitAdapter(noOpCallbacks, flags1, null);
        carouselAdapter.setHasStableIds(true);
        carousel.setCarouselAdapter(carouselAdapter);
        carouselLayoutManager = new CarouselLayoutManager(MeasureMode.SQUARE);
        carouselPager = new LinearPageDecoration(context1);
        // The same page decoration is also kept in a field, so setHasPrevious and setHasNext can
        // toggle its previous and next indicators.
        carouselLayoutManager.pager = carouselPager;
        carousel.setCarouselLayoutManager(carouselLayoutManager);
        carousel.addCarouselDecoration(new CarouselSpacing());
        homeButton = (ImageButton)view.findViewById(2131953478);
        SpotifyIconDrawable homeIcon = new SpotifyIconDrawable(context1, SpotifyIconV2.HOME, DensityUtil.dpToPx(24F, context1.getResources()));
        homeIcon.setColorStateList(colorstatelist);
        homeButton.setImageDrawable(homeIcon);
        collectionButton = (DrivingCheckableImageButton)view.findViewById(2131953474);
        DrivingCheckableImageButton drivingcheckableimagebutton = collectionButton;
        // All five collection icons share one size read from a dimension resource and differ only
        // in glyph and colour resource.
        int i = IconFactory3.getDimensionPixels(context1, 2131558461);
        SpotifyIconDrawable checkedIcon = IconFactory3.createIconDrawable(context1, SpotifyIconV2.CHECK, i, 2131820690);
        SpotifyIconDrawable checkedPressedIcon = IconFactory3.createIconDrawable(context1, SpotifyIconV2.CHECK, i, 2131820692);
        SpotifyIconDrawable addIcon = IconFactory3.createIconDrawable(context1, SpotifyIconV2.PLUS, i, 2131820735);
        SpotifyIconDrawable addPressedIcon = IconFactory3.createIconDrawable(context1, SpotifyIconV2.PLUS, i, 2131820741);
        SpotifyIconDrawable addDisabledIcon = IconFactory3.createIconDrawable(context1, SpotifyIconV2.PLUS, i, 2131820736);
        // A StateListDrawable uses the first entry whose state set is fully present in the
        // button's current state. The combined sets therefore come before their subsets, and the
        // empty set goes last as the fallback that matches any state.
        StateListDrawable statelistdrawable = new StateListDrawable();
        statelistdrawable.addState(new int[] {
            16842912, 16842919, 16842910
        }, checkedPressedIcon);
        statelistdrawable.addState(new int[] {
            16842912, 16842910
        }, checkedIcon);
        statelistdrawable.addState(new int[] {
            16842919, 16842910
        }, addPressedIcon);
        statelistdrawable.addState(new int[] {
            16842910
        }, addIcon);
        statelistdrawable.addState(new int[] {
            16842912
        }, checkedIcon);
        statelistdrawable.addState(new int[0], addDisabledIcon);
        drivingcheckableimagebutton.setImageDrawable(statelistdrawable);
        titleLabel = (TextView)view.findViewById(2131953481);
        subtitleLabel = (TextView)view.findViewById(2131953482);
    }

    /**
     * Order matters here. cancel runs first because cancelling a running fade-out fires its end
     * listener, which sets the view GONE, and VISIBLE is applied after that. setListener(null)
     * then drops the fade-out listener, which the animator would otherwise keep for this fade-in
     * as well.
     */
    private static void fadeIn(View view)
    {
        view.animate().cancel();
        view.setAlpha(0.0F);
        view.setVisibility(View.VISIBLE);
        view.animate().setDuration(500L).alpha(1.0F).setListener(null);
    }

    /**
     * Fades from fully opaque over 500 ms and sets GONE only at the end, so the view keeps its
     * layout space while it fades.
     */
    private static void fadeOut(final View view)
    {
        view.animate().cancel();
        view.setAlpha(1.0F);
        view.animate().setDuration(500L).alpha(0.0F).setListener(new AnimatorListenerAdapter() {

            @Override
            public final void onAnimationEnd(Animator animator)
            {
                view.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public final void showNowPlayingButton()
    {
        nowPlayingButton.setVisibility(View.VISIBLE);
    }

    @Override
    public final void stop()
    {
        leftProgressBinder.stop();
        rightProgressBinder.stop();
        picasso.cancelRequest(imageTarget);
    }

    @Override
    public final void onIntent(Intent intent)
    {
    }

    @Override
    public final void setCoverUri(Uri uri)
    {
        coverView.setImageUri(uri);
        // The tint colour is fetched only while the right progress bar is VISIBLE, but the cover
        // itself updates regardless.
        if (rightProgress.getVisibility() == 0)
        {
            // The uri serves as the request tag, while stop cancels by target through imageTarget.
            picasso.load(uri).tag(uri).transform(ImageTransform.INSTANCE).into(imageTarget);
        }
    }

    @Override
    public final void onPlayerStateChanged(PlayerState playerstate)
    {
        Preconditions.checkNotNull(playerstate);
        leftProgressBinder.update(playerstate);
        rightProgressBinder.update(playerstate);
    }

    @Override
    public final void setTitle(String s)
    {
        titleLabel.setText(s);
    }

    @Override
    public final void setOffline(boolean flag)
    {
    }

    @Override
    public final void setTracks(PlayerTrack aplayertrack[], PlayerTrack playertrack, PlayerTrack aplayertrack1[])
    {
        carouselController.setTracks(aplayertrack, playertrack, aplayertrack1);
        // New tracks release a lock set by lockCarousel or holdCarousel.
        carousel.scrollLocked = false;
    }

    @Override
    public final void openFeedbackForm()
    {
        CustomTabBuilder builder = new CustomTabBuilder();
        builder.setToolbarColor(ContextCompat.getColor(context, 2131820812));
        builder.build().launchUrl(context, Uri.parse("https://docs.google.com/forms/d/e/FORM_ID/viewform?embedded=true"));
    }

    @Override
    public final void setSubtitle(String s)
    {
        subtitleLabel.setText(s);
    }

    @Override
    public final void setConnected(boolean flag)
    {
    }

    @Override
    public final void lockCarousel()
    {
        // lockCarousel and holdCarousel set the same flag, and only setTracks clears it.
        carousel.scrollLocked = true;
    }

    @Override
    public final void setInCollection(boolean flag)
    {
        collectionButton.setChecked(flag);
        DrivingCheckableImageButton drivingcheckableimagebutton = collectionButton;
        Context context1 = context;
        int i;
        if (flag)
        {
            i = 2131363292;
        } else
        {
            i = 2131363291;
        }
        drivingcheckableimagebutton.setContentDescription(context1.getString(i));
    }

    @Override
    public final void holdCarousel()
    {
        carousel.scrollLocked = true;
    }

    @Override
    public final void setCollectionEnabled(boolean flag)
    {
        collectionButton.setEnabled(flag);
        collectionButton.setClickable(flag);
    }

    @Override
    public final void setPlaying(boolean flag)
    {
    }

    @Override
    public final void setCanScrollBackward(boolean flag)
    {
        carouselLayoutManager.canScrollBackward = flag;
    }

    @Override
    public final void setCanScrollForward(boolean flag)
    {
        carouselLayoutManager.canScrollForward = flag;
    }

    @Override
    public final void setHasPrevious(boolean flag)
    {
        carouselPager.showPrevious = flag;
        // Kept in step on both the page decoration and the carousel controller.
        carouselController.hasPrevious = flag;
    }

    @Override
    public final void setHasNext(boolean flag)
    {
        carouselPager.showNext = flag;
        carouselController.hasNext = flag;
    }

    @Override
    public final void setHintVisible(boolean flag)
    {
        // These are Android View visibility constants: 4 is INVISIBLE and 0 is VISIBLE. Showing
        // the hint therefore hides the collection button while it keeps its place in the layout.
        DrivingCheckableImageButton drivingcheckableimagebutton = collectionButton;
        int i;
        if (flag)
        {
            i = 4;
        } else
        {
            i = 0;
        }
        drivingcheckableimagebutton.setVisibility(i);
        // 8 is GONE, so the hint fades in only when it is fully hidden.
        if (flag && hintIcon.getVisibility() == 8)
        {
            hintIcon.setVisibility(View.VISIBLE);
            fadeIn(hintIcon);
            fadeIn(hintText);
            return;
        }
        // 0 is VISIBLE, so only a shown hint fades out, and repeated false calls once it is GONE
        // do nothing.
        if (!flag && hintIcon.getVisibility() == 0)
        {
            fadeOut(hintIcon);
            fadeOut(hintText);
        }
    }

}
