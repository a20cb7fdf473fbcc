package unnamed;

import android.view.View;

/**
 * Click listener of one row of a ContextItemList: reports the row's value and position to the
 * list's callback.
 */
public final class ContextItemClickListener implements View.OnClickListener {
    private ContextItemList owner;
    private int position;

    public ContextItemClickListener(ContextItemList owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // position is both the list index and the id. The item is read when the click happens, not
        // when the listener is created.
        this.owner.callback.onItemSelected(((MenuItem2) this.owner.items.get(this.position)).value, (long) this.position);
    }
}
