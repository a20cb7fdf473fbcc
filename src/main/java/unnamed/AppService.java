package unnamed;

import android.app.Application;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.service.session.SessionState;

/**
 * A service screen: the screens the activity component's ServiceBuilder injects (see
 * ServiceFragment). It is handed the application, its settings, the session, the flags and the
 * service helper.
 */
public abstract class AppService extends ScreenFragment {
    public Application application;
    public SettingsStore settings;
    public SessionState session;
    public Flags flags;
    public ServiceHelper serviceHelper;
}
