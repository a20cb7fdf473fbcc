/*
 * Holder for a row made of a letter header above a wrapped item; it keeps the wrapped adapter's
 * own holder so that holder can be bound directly.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

final class HeaderViewHolder<ViewHolderType extends RecyclerView.ViewHolder> extends RecyclerView.ViewHolder
{
    ViewHolderType wrappedHolder;
    SpinnerViewBinder header;
    
    public HeaderViewHolder(final View view, final ViewHolderType wrappedHolder, final SpinnerViewBinder header) {
        super(view);
        this.wrappedHolder = wrappedHolder;
        this.header = header;
    }
}
