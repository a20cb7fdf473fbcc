/*
 * Name-mix row for CurationAdapter: a header card with a title, a subtitle and a visible button.
 * Clicking the button forwards to the adapter's NameMixListener. All views are configured in the
 * constructor, so the static bind is empty.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

final class NameMixViewHolder extends BaseHolder2 {
    final CurationAdapter adapter;
    public NameMixViewHolder(CurationAdapter adapter, ViewGroup parent) {
        super(ViewHolders.factory().create(parent.getContext(), parent).getView());
        this.adapter = adapter;
        ContentViewHolder headerViewHolder = HeaderRegistry.find(this.itemView, ContentViewHolder.class);
        // The custom background, visible button and black button text are what set this card apart
        // from EmptyMixViewHolder, which uses the same title and subtitle.
        headerViewHolder.getView().setBackgroundResource(2130838401);
        headerViewHolder.setButtonVisible(true);
        headerViewHolder.setTitle(parent.getContext().getString(2131362119));
        headerViewHolder.setSubtitle(parent.getContext().getString(2131362118));
        Button button = headerViewHolder.getButton();
        button.setText(parent.getContext().getString(2131362114));
        button.setTextColor(Color.BLACK);
        button.setBackgroundResource(2130837954);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                // Goes through the adapter's final nameMixListener, so the click always reaches
                // the listener given to the adapter's constructor.
                NameMixViewHolder.this.adapter.nameMixListener.onNameMixClicked();
            }
        });
        ViewGroup.LayoutParams headerParams = headerViewHolder.getView().getLayoutParams();
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the card's height grows to fit the button.
        headerParams.height = -2;
        headerViewHolder.getView().setLayoutParams(headerParams);
    }

    public static void bind() {
    }
}
