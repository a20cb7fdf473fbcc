package unnamed;

import android.content.Context;
import android.view.View;

/**
 * A screen (usually the main activity) that shows toasties: it hands its lifecycle to listeners
 * and gives access to its views, so that the toastie container can be attached to its content.
 */
public interface ToastieHost {
    void addLifecycleListener(LifecycleBase listener);

    void removeLifecycleListener(LifecycleBase listener);

    View findViewById(int id);

    Context getContext();
}
