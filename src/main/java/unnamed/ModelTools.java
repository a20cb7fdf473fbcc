package unnamed;

import android.content.Context;

/** What the car and media-browser models need from the app: its context and resources. */
public final class ModelTools {
    public final Context context;

    public ModelTools(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public String getString(int resId) {
        return context.getString(resId);
    }
}
