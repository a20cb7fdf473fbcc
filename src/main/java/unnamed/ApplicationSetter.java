package unnamed;

import android.app.Application;

/** The root component's builder: the Application is required, the modules get defaults. */
public interface ApplicationSetter {
    ApplicationSetter application(Application application);

    AppComponent build();
}
