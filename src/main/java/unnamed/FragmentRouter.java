package unnamed;

import android.content.Intent;

/** Starts activities from the page's fragment. */
public final class FragmentRouter {
    private final FragmentHost host;

    public FragmentRouter(FragmentHost host) {
        this.host = host;
    }

    /** Starts intent from the fragment; false when the fragment is not attached. */
    public boolean startActivity(Intent intent) {
        if (host.context() == null) {
            return false;
        }
        host.fragment().startActivity(intent);
        return true;
    }
}
