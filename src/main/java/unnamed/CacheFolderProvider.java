package unnamed;

import android.content.Context;

/** The folder the app's caches live in (the app's cache directory). */
public class CacheFolderProvider {
    private final Context context;

    public CacheFolderProvider(Context context) {
        this.context = context;
    }

    public CacheFolderProvider() {
        this(ServiceLocator.get(ApplicationContextHolder.class).context);
    }

    public String getCacheFolderPath() {
        return context.getCacheDir().getAbsolutePath();
    }
}
