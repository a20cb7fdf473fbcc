package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.spotify.paste.widgets.DialogLayout;

public class DialogBuilder {
    protected final Context context;
    protected final int themeResId;

    public CharSequence title;
    public CharSequence message;
    public android.view.View customView;

    private CharSequence positiveText;
    DialogInterface.OnClickListener positiveListener;

    private CharSequence negativeText;
    DialogInterface.OnClickListener negativeListener;

    /**
     * Defaults to true and is applied on every build.
     */
    public boolean cancelable = true;
    public DialogInterface.OnCancelListener cancelListener;
    public DialogInterface.OnDismissListener dismissListener;

    public boolean layoutStyle;

    private DialogCallbacks analyticsCallbacks;
    private String sourceUri;
    private String sourceName;

    /**
     * Build a simple Paste themed layout {@link android.app.Dialog}.
     * @param context for drawing the {@link android.app.Dialog}.
     * @param themeResId the theme of the dialog.
     */
    public DialogBuilder(Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
    }

    /**
     * Creates the dialog that {@link #build()} configures. Subclasses may return their own
     * subclass of {@link SpotifyDialog}.
     */
    protected SpotifyDialog createDialog() {
        return new SpotifyDialog(context, themeResId);
    }

    public final DialogBuilder setTitle(int titleRes) {
        // Text is resolved at once from the builder's context.
        this.title = context.getResources().getText(titleRes);
        return this;
    }

    public final DialogBuilder setPositiveButton(int positiveTextRes, DialogInterface.OnClickListener l) {
        return setPositiveButton(context.getResources().getText(positiveTextRes), l);
    }

    /**
     * Set a listener to be invoked when the positive button of the dialog is pressed.
     *
     * @param text The text to display in the button as a string.
     * @param l The {@link android.content.DialogInterface.OnClickListener}
     *          to use.
     */
    public final DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener l) {
        positiveText = text;
        positiveListener = l;
        return this;
    }

    /**
     * Sets the callbacks notified when the dialog is attached to and detached from its window.
     * The attach callback is only made when {@code uri} is not null.
     *
     * @param callbacks the callbacks to notify
     * @param uri       passed to the attach callback
     * @param name      passed to the attach callback
     */
    public final DialogBuilder setAnalytics(DialogCallbacks callbacks, String uri, String name) {
        analyticsCallbacks = callbacks;
        sourceUri = uri;
        sourceName = name;
        return this;
    }

    /**
     * @return a new {@link SpotifyDialog} which has any views, click listeners, and settings
     *         configured previously in the builder.
     */
    public final SpotifyDialog build() {
        // Each call makes a new dialog, so one builder can produce several.
        final SpotifyDialog dialog = createDialog();
        dialog.setCancelable(cancelable);
        dialog.setOnCancelListener(cancelListener);
        dialog.setOnDismissListener(dismissListener);

        // Built with the dialog's own themed context, not the builder's.
        DialogLayout dialogLayout = new DialogLayout(dialog.getContext(), layoutStyle);

        // A button appears only when its text is set. A null listener still gives a button that
        // just dismisses.
        if (positiveText != null) {
            dialogLayout.setPositiveButton(positiveText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read from the builder at click time, so setting a new one
                    // later changes dialogs already built. It runs before dismiss, so the dismiss
                    // listener fires after it.
                    if (DialogBuilder.this.positiveListener != null) {
                        DialogBuilder.this.positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                    }
                    dialog.dismiss();
                }
            });
        }

        if (negativeText != null) {
            dialogLayout.setNegativeButton(negativeText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DialogBuilder.this.negativeListener != null) {
                        DialogBuilder.this.negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                    }
                    dialog.dismiss();
                }
            });
        }

        if (title != null) {
            dialogLayout.setTitle(title);
        }

        if (message != null) {
            dialogLayout.setMessage(message);
        }

        if (customView != null) {
            dialogLayout.setCustomView(customView);
        }

        dialog.button = dialogLayout.button;

        // set necessary data
        dialog.callbacks = analyticsCallbacks;
        // These must be set before the dialog is shown, since onAttachedToWindow reads them.
        dialog.sourceUri = sourceUri;
        dialog.sourceName = sourceName;

        // set the layout
        dialog.setContentView(dialogLayout);
        // The caller shows the dialog; build does not.
        return dialog;
    }

    public final DialogBuilder setMessage(int messageRes) {
        this.message = context.getResources().getText(messageRes);
        return this;
    }

    public final DialogBuilder setNegativeButton(int negativeTextRes, DialogInterface.OnClickListener l) {
        return setNegativeButton(context.getResources().getText(negativeTextRes), l);
    }

    public final DialogBuilder setNegativeButton(CharSequence negativeText, DialogInterface.OnClickListener l) {
        this.negativeText = negativeText;
        this.negativeListener = l;
        return this;
    }
}
