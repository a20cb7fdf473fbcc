package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.spotify.mobile.android.ui.activity.dynamicupsell.ActionButton;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;

/**
 * A slate card that shows a dynamic upsell creative (title, subtitle, body, image and one button).
 * The first showing of a card is reported once (onFirstShown); the button runs onButtonClick and
 * closes the dialog.
 */
public abstract class CreativeCardFragment extends SlateCardFragment {
    private boolean reported;
    private ImageView image;
    private TextView title;
    private TextView subtitle;
    private TextView body;
    private TextView button;

    /** The creative to show. */
    protected abstract CreativeViewModel creative();

    protected abstract void onButtonClick();

    /** Called on the card's first showing (not again after it is restored). */
    protected abstract void onFirstShown();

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
        CreativeViewModel creative = creative();
        bind(creative, image, title, subtitle, body, button);
        if (creative.getHeading() != null) {
            setHeading(creative.getHeading());
        }
        if (creative.getCloseTitle() != null) {
            setCloseTitle(creative.getCloseTitle());
        }
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClick();
                close();
            }
        });
        if (!reported) {
            reported = true;
            onFirstShown();
        }
    }

    /** Shows a creative's texts, image and button title; parts the creative lacks are hidden. */
    static void bind(CreativeViewModel creative, ImageView image, TextView title, TextView subtitle, TextView body, TextView button) {
        setText(title, creative.getTitle());
        setText(subtitle, creative.getSubtitle());
        setText(body, creative.getBody());
        ActionButton action = creative.getPrimaryActionButton();
        setText(button, action == null ? null : action.getTitle());
        String imageUri = creative.getBackgroundImage();
        if (imageUri == null || imageUri.isEmpty()) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            ServiceLocator.get(PicassoProvider.class).get().load(imageUri)
                    .placeholder(R.drawable.placeholder_player).into(image);
        }
    }

    private static void setText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
