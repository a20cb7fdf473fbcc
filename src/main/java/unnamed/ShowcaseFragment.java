/*
 * Displays a showcase: it inflates a layout, wires the container and both buttons to the
 * base-class handlers, and on every resume fills in the title, subtitle, buttons, image and
 * background from the showcase argument. Images load through Picasso unless the uri uses the
 * android.resource scheme, which is resolved locally. onCreateView must run before onResume,
 * because onResume uses the views and the default background captured there.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.mo.showcase.MoShowcase;
import com.squareup.picasso.Picasso;

import java.util.List;

public final class ShowcaseFragment extends ShowcaseBaseFragment {
    private Button primaryButton;
    private Button secondaryButton;
    private TextView subtitleView;
    private TextView titleView;
    private BackgroundHolder artworkHolder;
    private Drawable defaultBackground;
    private ImageView imageView;

    /**
     * Stores the showcase and flags in the arguments before the fragment is attached, so
     * getShowcase can read them later.
     */
    public static ShowcaseFragment newInstance(MoShowcase moShowcase, Flags flags) {
        ShowcaseFragment showcaseFragment = new ShowcaseFragment();
        ShowcaseBaseFragment.setShowcase(showcaseFragment, moShowcase);
        FlagsHelper.setFlags(showcaseFragment, flags);
        return showcaseFragment;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        ViewGroup root = (ViewGroup) layoutInflater.inflate(2130903232, viewGroup, false);
        // Each lookup throws at inflation time if the layout lacks the view.
        this.imageView = (ImageView) Preconditions2.checkNotNull(root.findViewById(2131952145));
        this.titleView = (TextView) Preconditions2.checkNotNull(root.findViewById(2131953142));
        this.subtitleView = (TextView) Preconditions2.checkNotNull(root.findViewById(2131953258));
        this.primaryButton = (Button) Preconditions2.checkNotNull(root.findViewById(2131951661));
        this.secondaryButton = (Button) Preconditions2.checkNotNull(root.findViewById(2131951662));
        this.artworkHolder = new BackgroundHolder(root, ColorResources.getDrawable(getContext(), 2130837624), ColorResources.getColor(getContext(), 2131820608));
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ShowcaseFragment.this.onContainerClick();
            }
        });
        this.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ShowcaseFragment.this.onPrimaryButtonClick();
            }
        });
        this.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ShowcaseFragment.this.onSecondaryButtonClick();
            }
        });
        // Kept so that a resume with no background uri restores the layout's original background
        // after earlier artwork replaced it.
        this.defaultBackground = root.getBackground();
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        MoShowcase showcase = getShowcase();
        ShowcaseBaseFragment.setTextOrHide(this.titleView, showcase.getTitle());
        ShowcaseBaseFragment.setTextOrHide(this.subtitleView, showcase.getSubtitle());
        ShowcaseBaseFragment.setTextOrHide(this.primaryButton, showcase.getPrimaryButtonText());
        ShowcaseBaseFragment.setTextOrHide(this.secondaryButton, showcase.getSecondaryButtonText());
        ImageView view = this.imageView;
        Uri imageUri = showcase.getImageUri();
        // 8 is GONE and 0 is VISIBLE, so the image view is hidden when there is no uri.
        view.setVisibility(imageUri == null ? 8 : 0);
        Picasso picasso = ServiceLocator.get(PicassoProvider.class).getPicasso();
        if (imageUri == null) {
            // Cancels any in-flight load so a stale image cannot land in the hidden view.
            picasso.cancelRequest(view);
        } else if (TextUtils.equals("android.resource", imageUri.getScheme())) {
            // Cancelling first stops an earlier network load from overwriting the resource set
            // below.
            picasso.cancelRequest(view);
            List<String> segments = imageUri.getPathSegments();
            int resourceId = 0;
            // A single segment is read as a numeric resource id, e.g. a path of /1234 gives 1234;
            // a non-numeric segment throws NumberFormatException.
            if (segments.size() == 1) {
                resourceId = Integer.parseInt(segments.get(0));
            } else if (segments.size() != 2) {
                throw new IllegalArgumentException("Unsupported Uri, " + imageUri);
            } else {
                // Two segments are read as type then name, e.g. /drawable/icon looks up a drawable
                // named icon in this app's package; an unknown name gives 0.
                resourceId = view.getResources().getIdentifier(segments.get(1), segments.get(0), view.getContext().getPackageName());
            }
            view.setImageResource(resourceId);
        } else {
            picasso.load(imageUri).into(view);
        }
        Uri backgroundUri = showcase.getBackgroundImageUri();
        if (backgroundUri == null) {
            ViewBackgrounds.setBackground(getView(), this.defaultBackground);
        } else {
            // Background artwork loads asynchronously into the holder's target rather than
            // straight into the view.
            ServiceLocator.get(PicassoProvider.class).getPicasso().load(backgroundUri).into(this.artworkHolder.target);
        }
    }
}
