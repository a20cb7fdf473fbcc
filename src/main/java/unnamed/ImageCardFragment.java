/*
 * Slate card fragment that shows an image creative with a title, subtitle, body and one button,
 * and passes user gestures to an injected presenter. Injection must fill reason and presenter
 * before onCreate, because onCreate reads reason's view URI to log the page. onStart then binds
 * this fragment as the view and tells the presenter whether this is a fresh start, meaning there
 * was no saved state. Swipes go to the parent fragment when it is a SwipeListener. Otherwise a
 * swipe or a dismissal notifies presenter.upsellView and finishes the activity. The view fields
 * are set only in inflate, so the setters need inflate to have run first.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLayoutChangeListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.base.java.logging.Logger;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.spotlets.slate.container.view.card.CardInteractionHandler.SwipeDirection;
import com.spotify.mobile.android.ui.activity.upsell.Reason;
import com.squareup.picasso.Picasso.Priority;

public class ImageCardFragment extends SlateCardFragment implements SwipeListener, ImageCardView, BackPressHandler, LoggingContextProvider {
    /**
     * Filled by ImageCardFragment_MembersInjector. It must be set before onCreate, which reads its
     * view URI.
     */
    Reason reason;
    /**
     * Bundle kept from onCreate only so that onStart can tell a fresh start (null) from a restore
     * (non-null).
     */
    private Bundle savedState;
    UpsellViewBinder presenter;
    /**
     * Set in onAttach only when the parent fragment is a SwipeListener. While it is null, this
     * fragment handles swipes itself.
     */
    private SwipeListener parentListener;
    private ImageView imageView;
    private TextView subtitle;
    private TextView title;
    private TextView button;
    private View backgroundView;
    private TextView body;
    /**
     * Gets the page identifier and view URI in onCreate. getLoggingContext wraps this same
     * instance on each call.
     */
    private final ViewUriLogger viewUriLogger = new ViewUriLogger();

    @Override
    public final PageLoggingContext getLoggingContext() {
        return PageLoggingContext.of(this.viewUriLogger);
    }

    /**
     * Taps do nothing here. Clicks on the content area are handled by the listener installed in
     * onStart.
     */
    @Override
    public final void onTap() {
    }

    @Override
    public final void onSwipeStart() {
        if (this.parentListener != null) {
            this.parentListener.onSwipeStart();
        }
    }

    @Override
    public final View inflate(LayoutInflater inflater, ViewGroup parent) {
        // The layout is inflated without being attached, so parent only supplies layout parameters
        // and the caller places the returned root.
        View root = inflater.inflate(R.layout.image_card, parent, false);
        this.imageView = (ImageView) root.findViewById(R.id.image);
        this.title = (TextView) root.findViewById(R.id.title);
        this.subtitle = (TextView) root.findViewById(R.id.subtitle);
        this.button = (TextView) root.findViewById(R.id.button);
        this.backgroundView = root.findViewById(R.id.background);
        this.body = (TextView) root.findViewById(R.id.body);
        // LinkMovementMethod makes links inside the body text respond to touches.
        this.body.setMovementMethod(new LinkMovementMethod());
        return root;
    }

    @Override
    public final void setButtonVisibility(int visibility) {
        this.button.setVisibility(visibility);
    }

    @Override
    public final void setBackgroundColor(int color) {
        this.imageView.setBackgroundColor(color);
        // The null check covers a layout that has no background view. The color reaches that view
        // only in landscape; in portrait only the image view's background changes.
        if (this.backgroundView != null && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.backgroundView.setBackgroundColor(color);
        }
    }

    @Override
    public final void setTitle(String title) {
        this.title.setText(title);
    }

    @Override
    public final void setBody(CharSequence body) {
        this.body.setText(body);
    }

    @Override
    public final void loadImage(final String imageUrl) {
        // Loading waits for the image view's next layout, so its width and height are known when
        // the ImageSize transform is built.
        this.imageView.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // The listener removes itself first, so the image is requested once rather than on
                // every later layout change.
                ImageCardFragment.this.imageView.removeOnLayoutChangeListener(this);
                // The image loads at high priority, sized by ImageSize to the view's current width
                // and height, with the player placeholder shown until it arrives.
                ServiceLocator.get(PicassoProvider.class).get().load(imageUrl).priority(Priority.HIGH).transform(new ImageSize(ImageCardFragment.this.imageView.getWidth(), ImageCardFragment.this.imageView.getHeight())).placeholder(R.drawable.placeholder_player).into(ImageCardFragment.this.imageView);
            }
        });
        this.imageView.invalidate();
    }

    @Override
    public final void onSwipeCancel() {
        if (this.parentListener != null) {
            this.parentListener.onSwipeCancel();
        }
    }

    @Override
    public final void setSubtitle(String subtitle) {
        this.subtitle.setText(subtitle);
    }

    @Override
    public final void onDismiss() {
        // With no attached activity nothing happens at all, not even the presenter callback.
        if (getActivity() != null) {
            this.presenter.upsellView.onDismiss();
            getActivity().finish();
        }
    }

    @Override
    public final void setButtonText(String text) {
        this.button.setText(text);
    }

    @Override
    public final void bindButtonClick() {
        OnClickListener listener = new OnClickListener() {
            @Override
            public final void onClick(View v) {
                // The presenter is told about the button click before close() finishes the
                // activity.
                ImageCardFragment.this.presenter.upsellView.fire();
                ImageCardFragment.this.close();
            }
        };
        this.button.setOnClickListener(listener);
    }

    @Override
    public final void setBodyVisibility(int visibility) {
        this.body.setVisibility(visibility);
    }

    @Override
    public final boolean onBackPressed() {
        // Always returns false, after the presenter has been notified.
        this.presenter.upsellView.onBackPressed();
        return false;
    }

    @Override
    public final void onSwiped(SwipeDirection direction) {
        // A parent SwipeListener takes over the swipe completely, and the error-level log marks
        // that path. Only without a parent does this fragment notify the presenter and finish the
        // activity, and then only while attached.
        if (this.parentListener != null) {
            this.parentListener.onSwiped(direction);
            Logger.error("onSwipe Called", new Object[0]);
        } else if (getActivity() != null) {
            this.presenter.upsellView.onSwipeDismissed();
            getActivity().finish();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // instanceof is false for a null parent, so a fragment with no parent leaves
        // parentListener null.
        if (getParentFragment() instanceof SwipeListener) {
            this.parentListener = (SwipeListener) getParentFragment();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedState = savedInstanceState;
        // reason must already be injected here; a null reason or a null view URI would throw.
        this.viewUriLogger.log(PageIdentifiers.DYNAMIC_UPSELL.mPageIdentifier, this.reason.mViewUri.toString());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The third argument is true only on a fresh start. After a restore, savedState is
        // non-null and the argument is false.
        this.presenter.bindView(this, this, this.savedState == null);
        // Each start sets this fragment as the slate's swipe listener, replacing whatever listener
        // was there before.
        this.slateView.swipeListener = this;
        // A tap anywhere on the content container goes to the presenter's onContentClick.
        this.contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageCardFragment.this.presenter.upsellView.onContentClick();
            }
        });
    }
}
