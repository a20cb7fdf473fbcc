/*
 * Top header card for CurationAdapter, with its button hidden and a fixed title and subtitle. It
 * is set up once in the constructor, so the static bind has nothing to do.
 */
package unnamed;

import android.view.ViewGroup;

final class HeaderViewHolder3 extends BaseHolder2 {
    public HeaderViewHolder3(ViewGroup parent) {
        super(ViewHolders.factory().create(parent.getContext(), parent).getView());
        ContentViewHolder headerViewHolder = HeaderRegistry.find(this.itemView, ContentViewHolder.class);
        headerViewHolder.setButtonVisible(false);
        headerViewHolder.setTitle(parent.getContext().getString(2131362100));
        headerViewHolder.setSubtitle(parent.getContext().getString(2131362099));
        ViewGroup.LayoutParams headerParams = headerViewHolder.getView().getLayoutParams();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the card's height follows its text.
        headerParams.height = -2;
        headerViewHolder.getView().setLayoutParams(headerParams);
    }

    public static void bind() {
    }
}
