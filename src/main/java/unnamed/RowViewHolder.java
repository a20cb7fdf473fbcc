package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A recycler view holder around a row (any {@link HasView}); the row stays registered with its view
 * (see {@link HeaderRegistry}) so binders find it again with {@link ViewHolders#get}.
 */
public class RowViewHolder extends RecyclerView.ViewHolder {
    public final HasView row;

    protected RowViewHolder(HasView row) {
        super(row.getView());
        this.row = row;
    }

    public static RowViewHolder create(HasView row) {
        Preconditions2.checkNotNull(row);
        View view = row.getView();
        if (view.getTag() == null) {
            HeaderRegistry.register(row);
        }
        return new RowViewHolder(row);
    }

    public HasView getRow() {
        return row;
    }
}
