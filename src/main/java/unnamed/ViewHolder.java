// Alias decision: ViewHolder<T> is the glue recycler holder that wraps one content object (a row,
// card or binder) and shows its view: of/wrap/create(content) take the view from the content (a View
// itself or a HasView). `content` and `row` both name the wrapped object. It is a RecyclerViewHolder
// (RecyclerView.ViewHolder), since adapters return it from onCreateViewHolder.
package unnamed;

import android.view.View;

public class ViewHolder<T> extends RecyclerViewHolder {
    public final T content;
    public final T row;

    public ViewHolder(View itemView, T content) {
        super(itemView);
        this.content = content;
        this.row = content;
    }

    public static <T> ViewHolder<T> of(T content) {
        return new ViewHolder<T>(viewOf(content), content);
    }

    public static <T> ViewHolder<T> wrap(T content) {
        return of(content);
    }

    public static <T> ViewHolder<T> create(T content) {
        return of(content);
    }

    private static View viewOf(Object content) {
        if (content instanceof View) {
            return (View) content;
        }
        if (content instanceof HasView) {
            return ((HasView) content).getView();
        }
        throw new IllegalArgumentException("no view for " + content);
    }
}
