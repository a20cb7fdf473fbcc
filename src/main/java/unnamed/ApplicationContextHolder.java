package unnamed;

import android.content.Context;

/** The application context, for code that has none at hand (registered in ServiceLocator). */
public final class ApplicationContextHolder {
    public final Context context;

    public ApplicationContextHolder(Context context) {
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }
}
