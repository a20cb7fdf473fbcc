package unnamed;

import android.view.View;

/**
 * A page holder of the mini player's pager: it is attached while its page is in the pager and
 * binds one item at a time.
 */
public abstract class ViewHolder2 {
    public final View itemView;
    private boolean attached;

    protected ViewHolder2(View itemView) {
        this.itemView = itemView;
    }

    public void onAttach() {
        this.attached = true;
    }

    public void onDetach() {
        this.attached = false;
    }

    public final boolean isAttached() {
        return this.attached;
    }

    public abstract void bind(Object item, int position);
}
