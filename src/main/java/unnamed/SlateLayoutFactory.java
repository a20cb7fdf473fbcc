/*
 * Gives a dagger graph a LayoutViewFactory: get reads the model and both actions once and captures
 * them. Each inflate then builds a fresh vertical LinearLayout in code from that model, with the
 * image only when it has one, three text rows and the two buttons wired to the actions.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.music.spotlets.slate.model.SlateModalViewModel;
import com.spotify.music.spotlets.slate.model.content.TwoLineAndBackgroundImageViewModel;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Lays out a slate modal: its image, title and two lines, a confirm button labelled by the model
 * and a cancel button.
 */
public final class SlateLayoutFactory implements Factory<LayoutViewFactory> {
    private final Provider<SlateModalViewModel> modelProvider;
    private final Provider<ConfirmAction> confirmProvider;
    private final Provider<CancelAction> cancelProvider;

    private SlateLayoutFactory(Provider<SlateModalViewModel> modelProvider, Provider<ConfirmAction> confirmProvider,
            Provider<CancelAction> cancelProvider) {
        this.modelProvider = modelProvider;
        this.confirmProvider = confirmProvider;
        this.cancelProvider = cancelProvider;
    }

    public static Factory<LayoutViewFactory> create(Provider<SlateModalViewModel> modelProvider,
            Provider<ConfirmAction> confirmProvider, Provider<CancelAction> cancelProvider) {
        return new SlateLayoutFactory(modelProvider, confirmProvider, cancelProvider);
    }

    @Override
    public LayoutViewFactory get() {
        // Read once per get, so every layout the returned factory inflates shows the same model
        // and calls the same actions.
        final SlateModalViewModel model = modelProvider.get();
        final ConfirmAction confirm = confirmProvider.get();
        final CancelAction cancel = cancelProvider.get();
        return new LayoutViewFactory() {
            @Override
            public View inflate(LayoutInflater inflater, ViewGroup parent) {
                Context context = inflater.getContext();
                // content is dereferenced without a check, so the model must carry content; the
                // image, the texts and positiveAction may each be null.
                TwoLineAndBackgroundImageViewModel content = model.content;
                LinearLayout layout = new LinearLayout(context);
                layout.setOrientation(LinearLayout.VERTICAL);
                // A null image or a resource of 0 leaves the image out, so the title becomes the
                // first child.
                if (content.image != null && content.image.resource != 0) {
                    ImageView image = new ImageView(context);
                    image.setImageResource(content.image.resource);
                    layout.addView(image);
                }
                // A null title still adds an empty TextView, so the three text rows keep their
                // places; the same goes for both lines.
                layout.addView(text(context, content.title == null ? null : content.title.resolve(context)));
                layout.addView(text(context, content.firstLine == null ? null : content.firstLine.resolve(context)));
                layout.addView(text(context, content.secondLine == null ? null : content.secondLine.resolve(context)));
                Button confirmButton = new Button(context);
                // Without a positiveAction the confirm button shows an empty label but still calls
                // confirm.
                confirmButton.setText(model.positiveAction == null ? "" : model.positiveAction.resolve(context));
                confirmButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirm.call();
                    }
                });
                layout.addView(confirmButton);
                Button cancelButton = new Button(context);
                // The cancel label comes from the platform's string, not from the model.
                cancelButton.setText(android.R.string.cancel);
                cancelButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel.call();
                    }
                });
                layout.addView(cancelButton);
                return layout;
            }
        };
    }

    /**
     * Builds one unstyled text row; a null value leaves it empty.
     */
    private static TextView text(Context context, CharSequence value) {
        TextView view = new TextView(context);
        view.setText(value);
        return view;
    }
}
