package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;

/**
 * A dynamic upsell's creative shown as a slate card on its own. Showing it logs the impression once
 * and the time it took to show; the button fires the creative's main action and closes the dialog;
 * a tap on the content, the close button and back are logged. model must be injected before onStart.
 */
public class UpsellCreativeFragment extends SlateCardFragment implements BackPressHandler {
    UpsellCreativeModel2 model;
    private boolean reported;
    private ImageView image;
    private TextView title;
    private TextView subtitle;
    private TextView body;
    private TextView button;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored card was already reported.
        reported = savedInstanceState != null;
    }

    @Override
    public final View inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.image_card, parent, false);
        image = (ImageView) root.findViewById(R.id.image);
        title = (TextView) root.findViewById(R.id.title);
        subtitle = (TextView) root.findViewById(R.id.subtitle);
        body = (TextView) root.findViewById(R.id.body);
        button = (TextView) root.findViewById(R.id.button);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        CreativeViewModel creative = model.actions.getCreative();
        UpsellCardFragment.bind(creative, image, title, subtitle, body, button);
        if (creative.getHeading() != null) {
            setHeading(creative.getHeading());
        }
        if (creative.getCloseTitle() != null) {
            setCloseTitle(creative.getCloseTitle());
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.actions.fire();
                close();
            }
        });
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                model.actions.onContentClick();
            }
        });
        if (!reported) {
            reported = true;
            model.actions.trackImpression();
            model.benchmark.logBenchmark(false);
        }
    }

    @Override
    public boolean onBackPressed() {
        model.actions.onBackPressed();
        return false;
    }

    @Override
    protected void onDismiss() {
        if (getActivity() != null) {
            model.actions.onDismiss();
            close();
        }
    }
}
