package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;

/**
 * What the driving screen's stages and components need of their screen: the activity, its
 * lifecycle source and a layout inflater.
 */
public final class ViewContext {

    public final Activity activity;
    public final Object lifecycle;
    public final LayoutInflater inflater;

    public ViewContext(Activity activity, Object lifecycle, LayoutInflater inflater) {
        this.activity = activity;
        this.lifecycle = lifecycle;
        this.inflater = inflater;
    }

    /** Finishes the screen. */
    public void finish() {
        activity.finish();
    }

    /** Shows the given layout as the screen's content. */
    public void setLayout(int layoutId) {
        activity.setContentView(layoutId);
    }
}
