/*
 * Abstract fragment that hosts a card inside a SlateView. It inflates the slate layout, installs a
 * header with an image and heading, installs a footer close button wired to onDismiss, and
 * registers itself as the content factory. Subclasses supply the card body through inflate and
 * decide what a dismissal does. The heading, image and close button fields are set only inside the
 * header and footer factories, so the setters that use them need those factories to have run.
 * close finishes the host activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.mobile.android.spotlets.slate.container.view.SlateView;
import com.spotify.mobile.android.spotlets.slate.container.view.SlateView.DisplayMode;

public abstract class SlateCardFragment extends BaseAppFragment implements LayoutViewFactory, SlateCardView {
    private TextView heading;
    private ImageView image;
    /**
     * Package-visible and assigned by the footer factory, not in onCreateView.
     */
    TextView closeButton;
    /**
     * Set in onCreateView. Subclasses use it in onStart to register their swipe listener.
     */
    protected SlateView slateView;
    /**
     * Root container of the slate layout. Subclasses attach their content click listener to it.
     */
    protected ViewGroup contentView;

    /**
     * Called from the footer close button's click listener.
     */
    protected abstract void onDismiss();

    @Override
    public final void setHeading(String heading) {
        this.heading.setText(heading);
    }

    @Override
    public final void close() {
        // Requires the fragment to be attached, because getActivity() is used without a null
        // check.
        getActivity().finish();
    }

    @Override
    public final void setHeadingVisibility(int visibility) {
        this.heading.setVisibility(visibility);
    }

    @Override
    public final void setCloseVisibility(int visibility) {
        this.closeButton.setVisibility(visibility);
    }

    @Override
    public final void setCloseEnabled(final boolean isEnabled) {
        // Replaces any earlier checker with one that gives the same answer for every display mode:
        // all modes are accepted when isEnabled is true, and none when it is false.
        this.slateView.setDisplayModeChecker(new DisplayModeChecker() {
            @Override
            public final boolean accepts(DisplayMode displayMode) {
                return isEnabled;
            }
        });
    }

    @Override
    public final void setCloseTitle(String title) {
        this.closeButton.setText(title);
    }

    @Override
    public final void setImageVisibility(int visibility) {
        this.image.setVisibility(visibility);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        // Inflated without attaching to group; the fragment framework adds the returned view
        // itself.
        this.contentView = (ViewGroup) inflater.inflate(R.layout.slate_card_layout, group, false);
        this.slateView = (SlateView) this.contentView.findViewById(R.id.slate);
        return this.contentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header, footer and content are registered only here, after onCreateView has assigned
        // slateView.
        this.slateView.setFooter(new InflatingViewFactory() {
            @Override
            public final View inflate(LayoutInflater inflater, ViewGroup parent) {
                // closeButton is reassigned each time the footer is inflated, so it always refers
                // to the latest close view.
                SlateCardFragment.this.closeButton = (TextView) inflater.inflate(R.layout.slate_card_close, parent, false);
                SlateCardFragment.this.closeButton.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SlateCardFragment.this.onDismiss();
                    }
                });
                return SlateCardFragment.this.closeButton;
            }
        });
        this.slateView.setHeader(new InflatingViewFactory() {
            @Override
            public final View inflate(LayoutInflater inflater, ViewGroup parent) {
                View result = inflater.inflate(R.layout.slate_header_image_and_text, parent, false);
                SlateCardFragment.this.image = (ImageView) result.findViewById(R.id.slate_image);
                SlateCardFragment.this.heading = (TextView) result.findViewById(R.id.slate_heading);
                return result;
            }
        });
        // This fragment is the content factory, so a subclass's inflate supplies the card body.
        this.slateView.setContent(this);
    }
}
