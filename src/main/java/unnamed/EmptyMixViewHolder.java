/*
 * Header card without a button, built entirely in the constructor; CurationAdapter shows it as the
 * single row while loading. It uses the same title and subtitle resources as NameMixViewHolder.
 */
package unnamed;

import android.view.ViewGroup;

final class EmptyMixViewHolder extends BaseHolder2 {
    public EmptyMixViewHolder(ViewGroup parent) {
        super(ViewHolders.factory().create(parent.getContext(), parent).getView());
        ContentViewHolder headerViewHolder = HeaderRegistry.find(this.itemView, ContentViewHolder.class);
        headerViewHolder.setButtonVisible(false);
        headerViewHolder.setTitle(parent.getContext().getString(2131362119));
        headerViewHolder.setSubtitle(parent.getContext().getString(2131362118));
    }

    public static void bind() {
    }
}
