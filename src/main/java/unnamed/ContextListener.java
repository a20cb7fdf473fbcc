/*
 * Callback receiving a ThumbStateEvent; registered into the shared registry through
 * MediaServiceSession.addContextListener.
 */
package unnamed;

public interface ContextListener {
    void onContext(ThumbStateEvent stateEvent);
}
