package unnamed;

import android.os.RemoteException;

import com.google.android.gms.cast.JoinOptions;
import com.google.android.gms.cast.LaunchOptions;

/**
 * The cast device service a CastClient talks to once bound: every call only hands the request over;
 * the answers come back through the client's on... methods.
 */
public interface CastDeviceService {
    void launchApplication(String applicationId, LaunchOptions launchOptions) throws RemoteException;

    void joinApplication(String sessionId, String password, JoinOptions joinOptions) throws RemoteException;

    void stopApplication(String sessionId) throws RemoteException;

    void sendMessage(String namespace, String message, long requestId) throws RemoteException;

    void registerNamespace(String namespace) throws RemoteException;

    void unregisterNamespace(String namespace) throws RemoteException;

    void setVolume(double volume, double currentVolume, boolean mute) throws RemoteException;
}
