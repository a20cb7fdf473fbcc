package unnamed;

import android.os.Bundle;

/**
 * What a screen knows about the user's session: the session, its user name, the screen's
 * arguments and a binder that ends the screen's subscriptions with the screen. Filled by
 * SessionComponent.
 */
public class SessionClient {
    public SessionToken token;
    public Object navigator;
    public Object tokenStore;
    public Bundle arguments;
    public SessionService session;
    public Object logger;
    public LifecycleBinder lifecycleBinder;
}
