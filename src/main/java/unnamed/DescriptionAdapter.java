/*
 * Shows a single clickable text row holding a description cut to its first 300 characters. For a
 * 450-character text the row shows characters 0 to 299, while a 120-character text appears whole.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class DescriptionAdapter extends ObjectListAdapter<String> {
    private final ClickableViewFactory cardFactory;
    private final RowTag rowTag;

    public DescriptionAdapter(Context context, String description, RowTag rowTag, ClickableViewFactory cardFactory) {
        // The description must be non-null, because its length is read here.
        super(context, new String[]{description.substring(0, Math.min(300, description.length()))});
        this.rowTag = rowTag;
        this.cardFactory = cardFactory;
    }

    @Override
    public final View createView(int position, ViewGroup parent) {
        ClickableViewFactory cardFactory = this.cardFactory;
        ViewHolders.prepare();
        TextRowHolder holder = RowViews.createTextRow(cardFactory.context, parent, 2);
        holder.getView().setOnClickListener(cardFactory.clickListener);
        ThemeAttrs.apply(holder.getView(), 2130772101);
        return holder.getView();
    }

    @Override
    public final void bindView(View view, int position) {
        String text = getItem(position);
        TextRowHolder h = ViewHolders.get(view, TextRowHolder.class);
        h.setText(text);
        // Every bind sets the same rowTag, so the shared click listener sees one tag whatever the
        // position.
        h.getView().setTag(this.rowTag);
    }
}
