package unnamed;

import android.content.Context;

/** Makes empty-state holders (a title, a subtitle and a button) for lists' footers. */
public final class ContentViewHolders {

    private ContentViewHolders() {
    }

    /** An empty-state holder showing title, without a button. */
    public static ContentViewHolder create(Context context, CharSequence title) {
        ContentViewHolder holder = new EmptyViewHolder(new com.spotify.paste.widgets.EmptyView(context));
        holder.setTitle(title);
        holder.setButtonVisible(false);
        HeaderRegistry.register(holder);
        return holder;
    }
}
