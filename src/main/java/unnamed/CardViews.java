/*
 * Static helpers that put start-page item data into Android views. They inflate layouts, wrap item
 * fields as LinkData, set text together with visibility, load card-sized images, and bind a
 * StartPageLine. For a StartPageLine, the TextView is first restored to the state captured the
 * first time it was seen. NotificationHolder uses loadImage and setTextOrHide.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.mobile.android.porcelain.delegates.PorcelainRenderDelegate;
import com.spotify.mobile.android.porcelain.subitem.PorcelainImage;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.Alignment;
import com.spotify.mobile.android.spotlets.startpage.porcelain.subitem.StartPageLine;

import java.util.Set;

public final class CardViews {

    /**
     * Passing the parent supplies layout params, while attachToRoot false leaves attaching the
     * view to the caller.
     */
    static View inflate2(int layoutRes, ViewGroup parent) {
        Context context = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return layoutInflater.inflate(layoutRes, parent, false);
    }

    /**
     * The returned LinkData reads the captured arguments on each getter call. A null link or
     * requestInfo yields null URIs, and item must be non-null for getItemType.
     */
    public static LinkData createItemInfo(final Card2 item, final String title, final PorcelainNavigationLink link, final RequestInfo requestInfo) {
        return new LinkData() {
            @Override
            public final String getTitle() {
                return title;
            }

            @Override
            public final String getLinkUri() {
                return link == null ? null : link.getUri();
            }

            @Override
            public final String getRequestUri() {
                return requestInfo == null ? null : requestInfo.getUri();
            }

            @Override
            public final int getItemType() {
                return item.getType();
            }
        };
    }

    /**
     * A null view is ignored. Null or empty text sets GONE, so the view takes no layout space; any
     * other text makes it VISIBLE.
     */
    static void setTextOrHide(TextView textView, CharSequence charSequence) {
        if (textView != null) {
            textView.setText(charSequence);
            int visibility = TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE;
            textView.setVisibility(visibility);
        }
    }

    public static void loadImage(PorcelainAdapterConfig config, ImageView imageView, PorcelainImage image, ImageCallback imageCallback) {
        PorcelainAdapterConfig porcelainAdapterConfig = Preconditions2.checkNotNull(config);
        ImageView imageView1 = Preconditions2.checkNotNull(imageView);
        PorcelainRenderDelegate.PorcelainImageDelegate imageDelegate = porcelainAdapterConfig.renderDelegate.getImageDelegate();
        // Clears the view's current drawable before deciding whether to load a new image.
        imageView1.setImageResource(0);
        // With no image the view is hidden. Otherwise it is shown, and the callback, when given,
        // selects the loader overload that reports results.
        if (image == null) {
            imageView1.setVisibility(View.GONE);
        } else {
            TextUtils.isEmpty(image.getUrl());
            imageView1.setVisibility(View.VISIBLE);
            if (imageCallback == null) {
                imageDelegate.loadImage(imageView1, image, PorcelainRenderDelegate.PorcelainImageDelegate.ImageSize.CARD, PorcelainRenderDelegate.PorcelainImageDelegate.IconSize.CARD);
            } else {
                imageDelegate.loadImage(imageView1, image, imageCallback, PorcelainRenderDelegate.PorcelainImageDelegate.ImageSize.CARD, PorcelainRenderDelegate.PorcelainImageDelegate.IconSize.CARD);
            }
        }
    }

    /**
     * Every call first restores the state captured on the view's first bind, then applies the
     * line. A later bind with a null line therefore returns the view to that state rather than
     * keeping the previous item's text.
     */
    public static void bindLine(PorcelainAdapterConfig config, TextView textView, StartPageLine startPageLine) {
        PorcelainAdapterConfig porcelainAdapterConfig = Preconditions2.checkNotNull(config);
        TextView textView1 = Preconditions2.checkNotNull(textView);

        // The view's original state is kept in a tag so it can be restored on rebind.
        ViewState viewState = (ViewState) textView1.getTag(R.id.tag_view_state);
        if (viewState == null) {
            viewState = new ViewState(textView1);
            textView1.setTag(R.id.tag_view_state, viewState);
        }

        // A snapshot value of -1 means no max-lines value was captured, so none is restored.
        if (viewState.maxLines != -1) {
            textView1.setMaxLines(viewState.maxLines);
        }
        textView1.setVisibility(viewState.visibility);
        textView1.setGravity(viewState.gravity);
        textView1.setText(viewState.text);

        if (startPageLine != null) {
            textView1.setText(porcelainAdapterConfig.renderDelegate.getTextFormatter().format(startPageLine));
            textView1.setVisibility(View.VISIBLE);
            // Only a positive max-lines value overrides the restored one, and a null alignment
            // keeps the restored gravity.
            if (startPageLine.getMaxLines() > 0) {
                textView1.setMaxLines(startPageLine.getMaxLines());
            }
            Set alignment = startPageLine.getAlignment();
            if (alignment != null) {
                textView1.setGravity(Alignment.toGravity(alignment));
            }
        }
    }
}
