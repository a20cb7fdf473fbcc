/*
 * Callback that receives ThumbInfo; ListenerRegistry2.notifyActionListeners calls every registered
 * instance.
 */
package unnamed;

public interface ActionStateListener {
    void onActionState(ThumbInfo state);
}
