package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    private ContextItemList owner;
    private int position;

    public ItemClickListener(ContextItemList owner, int position) {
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
