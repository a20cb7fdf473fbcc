/*
 * A header row whose view comes from the shared header factory; the adapter fills its title and
 * subtitle on bind.
 */
package unnamed;

import android.view.ViewGroup;

public final class HeaderViewHolder2 extends BaseViewHolder2 {
    public HeaderViewHolder2(ViewGroup parent) {
        super(ViewHolders.headers().createHeader(parent.getContext(), parent).getView());
    }
}
