/*
 * Builds the card view in code when the view is created: a vertical layout holding a title, a body
 * and a primary button taken from the presenter's creative. If no presenter was injected, or it
 * returns no creative, an empty hidden layout is returned instead. Clicks on the primary button go
 * back to the presenter.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;

/**
 * A card over the player: its presenter's creative (title, body and the primary button), the
 * clicks going back to the presenter. The fragment is the CellTracker its image loader follows.
 */
public class PlayerCardFragment extends CellTrackingFragment {
    CardPresenter cardPresenter;
    BitmapLoader bitmapLoader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        // cardPresenter is null when the graph supplied none, as PlayerCardFragmentBuilder does;
        // that case ends in the hidden empty layout.
        CreativeViewModel creative = cardPresenter == null ? null : cardPresenter.getCreative();
        if (creative == null) {
            layout.setVisibility(View.GONE);
            return layout;
        }
        TextView title = new TextView(inflater.getContext());
        title.setText(creative.getTitle());
        TextView body = new TextView(inflater.getContext());
        body.setText(creative.getBody());
        Button primary = new Button(inflater.getContext());
        // A creative without a primary action button leaves the button with no text, but it is
        // still shown and clickable.
        primary.setText(creative.getPrimaryActionButton() == null ? null : creative.getPrimaryActionButton().getTitle());
        primary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener exists only when cardPresenter was non-null at view creation, so
                // the call reaches that presenter unless the field is replaced later.
                cardPresenter.onPrimaryClick();
            }
        });
        layout.addView(title);
        layout.addView(body);
        layout.addView(primary);
        return layout;
    }
}
