/*
 * Full-screen upsell screen built on a SlateView. onCreateView inflates the slate, and
 * onViewCreated gives it a header dismiss button, a footer and this fragment as card factory, so
 * the slate calls inflate to create the card whose views the other methods fill. onStart reads the
 * creative from the presenter injected into titleView, then sets the title, message, action button
 * and background and registers this fragment for swipes. titleView must be injected before
 * onViewCreated, and the card must be inflated before onStart writes to its views.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.slate.container.view.SlateView;
import com.spotify.mobile.android.spotlets.slate.container.view.card.CardInteractionHandler.SwipeDirection;
import com.spotify.mobile.android.ui.activity.dynamicupsell.ActionButton;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.squareup.picasso.Picasso.Priority;

public class UpsellFragment extends SpotifyFragment implements LayoutViewFactory, SwipeListener, UpsellView {

    /**
     * Despite its name, this holds the injected UpsellPresenter3; every handler here reaches the
     * model, navigator and tracker through it.
     */
    UpsellPresenter3 titleView;

    /**
     * The blur image view; it takes the dominant color and, when no color applies, the background
     * image.
     */
    private ImageView backgroundView;
    private ImageView backgroundImage;
    private TextView titleView2;
    private TextView messageView;
    private TextView actionButton;
    private TextView footerText;
    TextView dismissButton;
    private SlateView slateView;

    public UpsellFragment() {
    }

    @Override
    public final View inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so the parent only supplies layout params and the caller places
        // the returned root.
        View root = inflater.inflate(R.layout.spotifyfragment_full_screen_upsell, parent, false);
        titleView2 = (TextView)root.findViewById(R.id.full_screen_upsell_header);
        backgroundView = (ImageView) root.findViewById(R.id.full_screen_upsell_blur_image);
        backgroundImage = (ImageView) root.findViewById(R.id.full_screen_upsell_background_view);
        messageView = (TextView) root.findViewById(R.id.full_screen_upsell_text);
        actionButton = (TextView) root.findViewById(R.id.full_screen_upsell_button);
        return root;
    }

    @Override
    public final void onSwipeStart() {

    }

    @Override
    public final void onSwipeCancel() {

    }

    @Override
    public final void onTap() {

    }

    @Override
    public final void setTitle(String message) {
        this.titleView2.setText(message);
    }

    @Override
    public final void setMessage(String message) {
        this.messageView.setText(message);
    }

    @Override
    public final void setBackgroundColor(int color) {
        // ViewCompat chooses setBackground or the older setBackgroundDrawable according to the API
        // level.
        ViewCompat.setBackground(backgroundView, new ColorDrawable(color));
    }

    @Override
    public final void showBackgroundImageOnLayout(final String uri) {
        // Loading waits for the next layout so the view has real dimensions for the ImageSize
        // transform; before layout, getWidth and getHeight return 0.
        backgroundImage.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public final void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5,
                    int i6, int i7) {
                // Removing the listener first limits the load to the first layout change instead
                // of repeating it on each one.
                backgroundImage.removeOnLayoutChangeListener(this);
                PicassoProvider picassoProvider = ServiceLocator.getService(PicassoProvider.class);
                // The image is requested at high priority and resized to the view's measured size,
                // with the default placeholder shown until it arrives.
                picassoProvider.get().
                        load(uri).
                        priority(Priority.HIGH).
                        transform(new ImageSize(backgroundImage.getWidth(),
                                backgroundImage.getHeight())).
                        placeholder(R.drawable.default_placeholder).
                        into(backgroundImage);
            }
        });
    }

    @Override
    public final void showBackgroundImage(String uri) {
        PicassoProvider picassoProvider = ServiceLocator.getService(PicassoProvider.class);
        // Unlike the layout-time path, this loads straight into the blur view with the DEFAULT
        // transform and no size or placeholder.
        picassoProvider.get().load(uri).transform(ImageTransform.DEFAULT).into(backgroundView);
    }

    @Override
    public final void bindActionButton() {
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // A click does nothing unless the creative has a primary action button with a
                // non-empty URL. In that case the click is logged before the activity starts, and
                // the intent is launched only if the navigator still holds a host activity.
                UpsellPresenter3 presenter = UpsellFragment.this.titleView;
                ActionButton actionButton1 = presenter.model.getCreative().getPrimaryActionButton();
                if (actionButton1 != null) {
                    String actionUrl = actionButton1.getUrl();
                    if (!TextUtils.isEmpty(actionUrl)) {
                        presenter.tracker.logClick(presenter.model.getCreative());
                        HostActivity activity = presenter.navigator.activityRef.get();
                        if (activity != null) {
                            activity.startActivity(IntentFactory2.create(activity, actionUrl).intent);
                        }
                    }
                }
            }
        });
    }

    /**
     * Every swipe direction is handled the same way: the trial action is reported to the model,
     * then the navigator finishes.
     */
    @Override
    public final void onSwiped(SwipeDirection direction) {
        UpsellPresenter3 presenter = UpsellFragment.this.titleView;
        presenter.model.onTrialClicked();
        presenter.navigator.finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.spotifyfragmentslate, container, false);
        this.slateView = (SlateView) root.findViewById(R.id.slate);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers this fragment so the slate delivers swipe and tap callbacks to it.
        this.slateView.interactionListener = this;
        CreativeViewModel creativeViewModel = titleView.model.getCreative();
        setTitle(creativeViewModel.getTitle());
        setMessage(creativeViewModel.getMessage());
        bindActionButton();
        boolean isColorSet;
        String image = creativeViewModel.getBackgroundImage();

        if (!TextUtils.isEmpty(image)) {
            showBackgroundImageOnLayout(image);
        }

        String dominantColor = creativeViewModel.getDominantColor();
        // Color.parseColor accepts forms such as #RRGGBB and named colors. For example, "#336699"
        // sets the color, while "blue-ish" throws IllegalArgumentException, logs a warning and
        // leaves isColorSet false.
        if (!TextUtils.isEmpty(dominantColor)) {
            try {
                setBackgroundColor(Color.parseColor(dominantColor));
                isColorSet = true;
            } catch (IllegalArgumentException e) {
                Logger.warn("`%s` is not a valid color to parse", dominantColor);
                isColorSet = false;
            }
        } else {
            isColorSet = false;
        }

        // Without a color the background image, if there is one, goes to the blur view.
        if (!isColorSet && !TextUtils.isEmpty(image)) {
            // The image URL is read again from the creative. With both an image and no usable
            // color, the image is loaded into both image views.
            showBackgroundImage(creativeViewModel.getBackgroundImage());
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The header is a hollow button that reports a CTA click to the model and then closes the
        // screen through the navigator.
        this.slateView.setHeaderFactory(
                new InflatingViewFactory() {
                    @Override
                    public final View inflate(LayoutInflater inflater, ViewGroup parent) {
                        dismissButton = (TextView) inflater.inflate(R.layout.button_hollow,
                                parent, false);
                        dismissButton.setText(R.string.full_screen_upsell_button_text);
                        dismissButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                UpsellPresenter3 presenter = titleView;
                                presenter.model.onCtaClicked();
                                presenter.navigator.finish();
                            }
                        });

                        return dismissButton;
                    }
                }
        );

        this.slateView.setFooterFactory(
                new InflatingViewFactory() {
                    @Override
                    public final View inflate(LayoutInflater inflater, ViewGroup parent) {
                        // The footer shows the cancel text with its check mark hidden and gets no
                        // click handler here.
                        View footer = inflater.inflate(R.layout.full_screen_upsell_footer_view,
                                parent, false);
                        footerText = (TextView) footer.findViewById(R.id.footer_cancel_text);
                        footer.findViewById(R.id.footer_check_mark).setVisibility(View.GONE);
                        footerText.setText(R.string.slate_view_full_screen_upsell_footer);
                        return footer;
                    }
                }
        );

        // With this fragment as card factory, the slate calls inflate above to build the card.
        this.slateView.setCardFactory(this);

        UpsellPresenter3 presenter = titleView;

        // savedInstanceState is non-null when the fragment is recreated from saved state, so a
        // restored screen does not log a second impression.
        if (savedInstanceState == null) {
            // log impression on first creation
            CreativeViewModel creativeViewModel = presenter.model.getCreative();
            presenter.tracker.logImpression(creativeViewModel);
        }
    }
}
