// Stand-in for the SmartDeviceLink (SDL) Android library's proxy dispatch state
// (com.smartdevicelink.proxy), which Maven Central does not serve in the version the app was built
// against. The listeners a message goes to and the lock-screen state the proxy keeps; the app's
// dispatch tasks (ProxyTask*) hand each message to the listener and then finish it here.
package com.smartdevicelink.proxy;

import java.util.concurrent.atomic.AtomicReference;

import com.smartdevicelink.proxy.rpc.LockScreenEvent;

public class ProxyHolder {
    /** The lock-screen status last derived from the head unit's state. */
    public static final class State {
        public final AtomicReference<LockScreenEvent> info = new AtomicReference<>();
    }

    public ProxyListener listener;
    /** A second listener that also receives every message after the first; none when null. */
    public ProxyListener extraListener;
    public final State state = new State();
    /** When set, tasks that carry a value keep the last one in trackedValue. */
    public boolean valueTracking;
    public Object trackedValue;
    /** Messages finished so far. */
    public int dispatched;

    /** The listener has seen the message: the extra listener gets it too. */
    public void afterDispatch(RpcMessage message) {
        this.dispatched++;
        if (this.extraListener != null) {
            this.extraListener.onEvent(message);
        }
    }

    public static void finishDispatch(ProxyHolder holder, RpcMessage message) {
        holder.afterDispatch(message);
    }

    /** Dispatches a message on the calling thread. */
    public static void handleOnThread(ProxyHolder holder, RpcMessage message) {
        holder.listener.onEvent(message);
        holder.afterDispatch(message);
    }

    /** The head unit's state changed: the lock-screen status is sent to the listener when known. */
    public static void updateState(ProxyHolder holder) {
        LockScreenEvent lockScreen = holder.state.info.get();
        if (lockScreen != null) {
            holder.listener.onEvent(lockScreen);
        }
    }
}
