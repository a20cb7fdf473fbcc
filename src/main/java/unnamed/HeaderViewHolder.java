package unnamed;

import android.view.View;

/**
 * Pairs the wrapped adapter's holder, which binds the row content, with its section header.
 */
final class HeaderViewHolder<ViewHolderType extends aoq> extends aoq
{
    ViewHolderType wrappedHolder;
    SpinnerViewBinder header;
    
    public HeaderViewHolder(final View view, final ViewHolderType wrappedHolder, final SpinnerViewBinder header) {
        super(view);
        this.wrappedHolder = wrappedHolder;
        this.header = header;
    }
}
