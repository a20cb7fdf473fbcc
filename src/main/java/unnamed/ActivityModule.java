package unnamed;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;

/** The activity an activity component is built for, and the values read from it. */
public class ActivityModule implements LoggingContextProvider {
    private final HostActivity activity;

    public ActivityModule(HostActivity activity) {
        this.activity = activity;
    }

    public HostActivity provideActivity() {
        return activity;
    }

    /** The extras of the intent that started the activity; empty when it had none. */
    public Bundle provideExtras() {
        Bundle extras = activity.getIntent() == null ? null : activity.getIntent().getExtras();
        return extras == null ? new Bundle() : extras;
    }

    public Window provideWindow() {
        return activity.getWindow();
    }

    public Resources provideResources() {
        return activity.getResources();
    }

    /** The activity's own logging context, or one named after the activity. */
    @Override
    public LoggingContext2 getLoggingContext() {
        if (activity instanceof LoggingContextProvider) {
            return ((LoggingContextProvider) activity).getLoggingContext();
        }
        return LoggingContext2.create(activity.getClass().getSimpleName());
    }
}
