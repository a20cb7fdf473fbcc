/*
 * Base binder for header components. It picks a text holder from the model's title, subtitle,
 * accessory and description, fills it, and attaches it to the header. It then installs a progress
 * listener built from the header. Subclasses supply createView and may override buildHeaderModel
 * or extend bindHeader; an extension that calls the superclass first finds the child already
 * attached when it reads it back. bindView casts the generic view to H and delegates to
 * bindHeader. No layout traits are reported, and non-empty child states are rejected.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.spotify.android.glue.patterns.header.headers.GlueHeaderView;
import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.glue.GlueLayoutTraits;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;

import java.util.EnumSet;

/**
 * Provide a Header with basic functionality.
 *
 * @param <H> the type of header to provide.
 */
public abstract class GlueHeaderBinder<H extends GlueHeaderView> implements ComponentRenderer<View> {
    /**
     * Package-visible so subclasses can clear image views and show placeholders through it.
     */
    final HubsGlueImageDelegate imageDelegate;

    GlueHeaderBinder(HubsGlueImageDelegate imageDelegate) {
        // The delegate goes through Preconditions2.check before it is stored.
        this.imageDelegate = Preconditions2.check(imageDelegate);
    }

    /**
     * Create the placeholder drawable for the given icon name, or null if there is no name.
     */
    static Drawable createPlaceholderDrawable(Context context, String placeHolder) {
        // With no placeholder name there is no drawable, and callers pass the result straight to
        // the image request's placeholder.
        if (placeHolder == null) {
            return null;
        }
        // The icon is built from the given name and sized at 64 converted through
        // DensityUtil.toPixels for the context's resources.
        return IconDrawables.createIconDrawableV2Sized(context,
                IconFactory.builder().named(placeHolder).build(SpotifyIconV2.ci),
                DensityUtil.toPixels(64.0F, context.getResources()));
    }

    /**
     * Utility for all header types to throw appropriate exception for child actions.
     *
     * @param states Child states to process.
     */
    public static void checkNoChildActions(int... states) {
        // An empty array is reported through Payloads.unhandled. Any non-empty one, for example
        // {0}, throws, because headers do not handle actions on their children.
        if (states.length == 0) {
            Payloads.unhandled(states);
        } else {
            throw new UnsupportedOperationException("Actions on header children not yet implemented!");
        }
    }

    /**
     * Create a text holder for the header from the current model.
     *
     * @param headerView the header.
     * @param model      the Hubs data model
     * @return the generated child model.
     */
    protected TextHolder buildHeaderModel(H headerView, HubsComponentModel model) {
        String main = model.text().title();
        String subtitle = model.text().subtitle();
        String extra = model.text().accessory();
        String type = model.text().description();
        TextHolder holder;
        // Title, subtitle and accessory give a three-line holder; title and subtitle give two
        // lines; title and description give a single-line holder with the description as its
        // subtitle; a title alone gives the simple holder. When a subtitle is present the
        // description is ignored. For example, title "A", subtitle "B" and no accessory yield two
        // lines, "A" and "B".
        if (main != null) {
            if (subtitle != null) {
                if (extra != null) {
                    holder = ViewHolderFactory2.createThreeLineHolder(headerView);
                    ((TertiaryTextHolder) holder).setTertiaryText(extra);
                } else {
                    holder = ViewHolderFactory2.createTwoLineHolder(headerView);
                }
                ((SecondaryTextHolder) holder).setSecondaryText(subtitle);
            } else if (type != null) {
                holder = ViewHolderFactory2.createSingleLineHolder(headerView);
                ((SubtitleTextHolder) holder).setSubtitle(type);
            } else {
                holder = ViewHolderFactory2.createSimpleHolder(headerView);
            }
            holder.setText(main);
        } else if (type != null) {
            // Without a title, the description becomes the main text of a single-line holder.
            holder = ViewHolderFactory2.createSingleLineHolder(headerView);
            holder.setText(type);
        } else {
            // Even with no text at all a holder is returned, with both lines cleared.
            holder = ViewHolderFactory2.createTwoLineHolder(headerView);
            ((SecondaryTextHolder) holder).setText(null);
            ((SecondaryTextHolder) holder).setSecondaryText(null);
        }

        // The listener may be absent. When present it is told the title, which can be null.
        HeaderProgressListener titleHeaderProgressListener = headerView.contentContainer.progressListener;
        if (titleHeaderProgressListener != null) {
            titleHeaderProgressListener.onTitleChanged(main);
        }
        return holder;
    }

    @Override
    public final EnumSet<GlueLayoutTraits.Trait> getLayoutTraits() {
        // A new empty set is created on each call.
        return EnumSet.noneOf(GlueLayoutTraits.Trait.class);
    }

    @Override
    public void restoreChildStates(View view, HubsComponentModel model, ActionTarget actionTarget, int... childStates) {
        checkNoChildActions(childStates);
    }

    @Override
    public void bindView(View view, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
        // Unchecked cast: the view must be an H, as built by the subclass's createView.
        bindHeader((H) view, model, binderConfig, stateBinder);
    }

    public void bindHeader(H headerView, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
        // The call dispatches to a subclass's buildHeaderModel override if there is one. The child
        // is attached before the progress listener is installed.
        HeaderChildFactory.attachChild(headerView, buildHeaderModel(headerView, model));
        // A new listener is created from the header and its context on every bind.
        headerView.setProgressListener(GlueViewFactories.createViewBinder(headerView.getContext(), headerView));
    }
}
