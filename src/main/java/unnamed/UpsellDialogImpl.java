package unnamed;

import android.content.Context;

/**
 * The click tracker of an upsell dialog: logs each click like ClickTracker, marked with the
 * screen (the dialog's activity or service class) it happened on.
 */
public class UpsellDialogImpl extends ClickTracker {
    private final String screen;

    public UpsellDialogImpl(Context context) {
        this.screen = context.getClass().getName();
    }

    @Override
    public void logClick(Object item, Object option) {
        Click click = new Click(item, option);
        click.putParameter("screen", screen);
        new EventLogger3().log(click);
    }
}
