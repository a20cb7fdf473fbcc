/*
 * A collapsible glue header for the show page. It inflates its own content layout into a
 * ShowHeaderViewHolder and pairs it with a header progress listener from GlueViewFactories that
 * has its own title view. setTitle writes to both titles, and setHeaderColor also colors the
 * content title. Several HeaderLayout members throw UnsupportedOperationException, so code that
 * needs this header's container, image view, listener, pager or overlay must go through viewHolder
 * or other methods.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.android.glue.patterns.header.headers.GlueHeaderView;

final class ShowHeaderView extends GlueHeaderView implements HeaderLayout {
    final ShowHeaderViewHolder viewHolder;
    private final HeaderProgressListener headerProgress;

    public ShowHeaderView(Context context) {
        super(context, null);
        // Inflated without attaching (false) and then handed on through the view holder.
        View contentView = LayoutInflater.from(context).inflate(2130903615, this, false);
        this.headerProgress = GlueViewFactories.createViewBinder(context, this);
        setHeaderProgressListener(this.headerProgress);
        this.viewHolder = new ShowHeaderViewHolder(contentView);
        setContentHolder(this.viewHolder);
        setCollapsible(true);
        // setAllCaps and setTypeface run after the text appearance is applied, so they override
        // whatever the appearance sets for those properties.
        TextView title = (TextView) this.headerProgress.getView().findViewById(2131953784);
        ViewLines.setTextAppearance(title, 2131493338);
        Typeface typeface = FontLoader.getTypeface(getContext(), 2130771979);
        title.setAllCaps(false);
        title.setTypeface(typeface);
    }

    /**
     * Throws; ShowFormatListFragment reaches the container through viewHolder instead.
     */
    @Override
    public final ViewGroup getContainer() {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws; ShowFormatListFragment loads images through getBackgroundImageView instead.
     */
    @Override
    public final ImageView getImageView() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setHeaderListener(HeaderListener listener) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setPagerAdapter(PagerAdapterBase pagerAdapterBase) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setOverlayView(View view) {
        throw new UnsupportedOperationException();
    }

    /**
     * Silently ignored, unlike the throwing members above.
     */
    @Override
    public final void setCustomView(View view) {
    }

    /** The show header lays out its own texts (viewHolder): the header's content is ignored. */
    @Override
    public final void setContent(View content) {
    }

    /**
     * The header is its own layout view.
     */
    @Override
    public final View getView() {
        return this;
    }

    /**
     * The header color is also used as the content title's text color.
     */
    @Override
    public final void setHeaderColor(int color) {
        super.setHeaderColor(color);
        this.viewHolder.title.setTextColor(color);
    }

    /**
     * The progress listener gets the title as a String, so a null title becomes the text null; the
     * content title gets the original value.
     */
    @Override
    public final void setTitle(CharSequence title) {
        this.headerProgress.setTitle(String.valueOf(title));
        this.viewHolder.title.setText(title);
    }
}
