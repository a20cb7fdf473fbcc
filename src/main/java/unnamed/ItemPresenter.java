package unnamed;

import android.content.Context;
import android.view.View;

import com.spotify.android.flags.Flags;

/**
 * Shows one item of the free-tier collection (a playlist or a saved album) in a two-line row: its
 * title and its subtitle as the flags give them; a tap on the row goes to the click listener.
 */
public class ItemPresenter {
    private final DisplayableClickListener clickListener;
    private final Flags flags;

    public ItemPresenter(DisplayableClickListener clickListener, Flags flags) {
        this.clickListener = clickListener;
        this.flags = flags;
    }

    public void bind(TwoLineRowBinder row, final Displayable item) {
        Context context = row.getView().getContext();
        row.setText(item.getTitle(context));
        row.setSubtitle(item.getSubtitle(this.flags, context));
        row.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ItemPresenter.this.clickListener.onItemClick(item);
            }
        });
    }
}
