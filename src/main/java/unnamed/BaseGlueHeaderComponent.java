/*
 * Base renderer for Glue headers that maps a hub model's title, subtitle, accessory and
 * description onto one of several text-holder layouts and attaches it to the header. bindView
 * casts the incoming view to the header type and forwards it to bindHeader. Subclasses extend
 * bindHeader by calling super first and then binding their own parts. The progress listener is
 * installed at the start of bindHeader, and the container's listener read afterwards is told the
 * new title.
 */
package unnamed;

import android.view.View;

import com.spotify.android.glue.patterns.header.headers.GlueHeaderView;
import com.spotify.mobile.android.glue.GlueLayoutTraits.Trait;
import com.spotify.mobile.android.hubframework.defaults.HubsGlueImageDelegate;

import java.util.EnumSet;

public abstract class BaseGlueHeaderComponent<H extends GlueHeaderView> implements ComponentRenderer {
    final HubsGlueImageDelegate imageDelegate;

    /**
     * Only an empty events array is passed to Payloads.checkEvents; a non-empty array returns
     * without effect.
     */
    public static void handleEmptyEvents(int... events) {
        if (events.length == 0) {
            Payloads.checkEvents(events);
        }
    }

    @Override
    public final EnumSet<Trait> getLayoutTraits() {
        return EnumSet.noneOf(Trait.class);
    }

    @Override
    public void restoreChildStates(View view, HubsComponentModel model, ActionTarget actionTarget, int[] events) {
        handleEmptyEvents(events);
    }

    @Override
    public void bindView(View view, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
        // The view must be the header produced by createView; any other view fails the
        // GlueHeaderView cast with ClassCastException.
        bindHeader((H) (GlueHeaderView) view, model, binderConfig, stateBinder);
    }

    private BaseGlueHeaderComponent(HubsGlueImageDelegate imageDelegate) {
        this.imageDelegate = imageDelegate;
    }

    /**
     * Subclasses go through this constructor; the byte argument is ignored and only the delegate
     * is stored.
     */
    BaseGlueHeaderComponent(HubsGlueImageDelegate imageDelegate, byte marker) {
        this(imageDelegate);
    }

    public void bindHeader(H headerView, HubsComponentModel model, BinderConfig binderConfig, StateBinder stateBinder) {
        headerView.setProgressListener(GlueViewFactories.createViewBinder(headerView.getContext(), headerView));
        String title = model.text().title();
        String subtitle = model.text().subtitle();
        String accessory = model.text().accessory();
        String description = model.text().description();
        TextHolder textHolder;
        // Checked in order: title, subtitle and accessory give three lines with the accessory as
        // tertiary text; title and subtitle give two lines; title and description give a
        // single-line holder with the description as subtitle; a title alone gives a simple
        // holder. An accessory without a subtitle, and a description next to a subtitle, are not
        // shown.
        if (title != null) {
            if (subtitle != null) {
                if (accessory != null) {
                    textHolder = ViewHolderFactory2.createThreeLineHolder(headerView);
                    ((TertiaryTextHolder) textHolder).setTertiaryText(accessory);
                } else {
                    textHolder = ViewHolderFactory2.createTwoLineHolder(headerView);
                }
                ((SecondaryTextHolder) textHolder).setSecondaryText(subtitle);
            } else if (description != null) {
                textHolder = ViewHolderFactory2.createSingleLineHolder(headerView);
                ((SubtitleTextHolder) textHolder).setSubtitle(description);
            } else {
                textHolder = ViewHolderFactory2.createSimpleHolder(headerView);
            }
            textHolder.setText(title);
        } else if (description != null) {
            textHolder = ViewHolderFactory2.createSingleLineHolder(headerView);
            textHolder.setText(description);
        } else {
            textHolder = ViewHolderFactory2.createTwoLineHolder(headerView);
            ((SecondaryTextHolder) textHolder).setText(null);
            ((SecondaryTextHolder) textHolder).setSecondaryText(null);
        }
        HeaderProgressListener headerProgressListener = headerView.contentContainer.progressListener;
        if (headerProgressListener != null) {
            // This also runs when title is null, so the listener sees a cleared title.
            headerProgressListener.onTitleChanged(title);
        }
        HeaderChildFactory.attachChild(headerView, textHolder);
    }
}
