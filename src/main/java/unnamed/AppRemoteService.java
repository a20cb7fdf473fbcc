package unnamed;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.media.MediaService;
import com.spotify.mobile.android.sso.ClientIdentity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The bound service through which another app controls playback over the app protocol. The app
 * binds it and sends its first message (a hello, see MessageClient) to the messenger onBind
 * returns, with its own messenger as reply-to. The service knows the caller by the message's
 * sending uid (ClientIdentityHelper) and opens a session on a MessengerTransport to the app's
 * messenger; the session's protocol handlers hold the authorization step (AuthorizationHandler,
 * auth method AUTH_METHOD), and the hello goes on to it through the transport. Answers come from
 * the transport's messenger, which takes the app's later messages. Once authorized, calls run on
 * the media service, which the service binds when created.
 */
public class AppRemoteService extends Service {
    /** The auth method of a hello that the authorization step handles. */
    static final String AUTH_METHOD = "sso";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Executor mainThread = new Executor() {
        @Override
        public void execute(Runnable command) {
            mainHandler.post(command);
        }
    };
    final Map<SessionHolder2, ApiConnection> sessions = new LinkedHashMap<>();
    private final ServiceConnection mediaConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = (MediaServiceBinder) service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            binder = null;
        }
    };
    volatile MediaServiceBinder binder;
    private Messenger messenger;
    private ObjectMapper mapper;

    @Override
    public void onCreate() {
        super.onCreate();
        mapper = new ObjectMapper();
        messenger = new Messenger(new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                connect(message);
            }
        });
        MediaService.bind(this, mediaConnection, getClass().getSimpleName());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return messenger.getBinder();
    }

    /** A new app's first message: its session is opened and the message handed on to it. */
    void connect(Message first) {
        if (first.replyTo == null) {
            Logger.debug("Dropping a first message without reply-to");
            return;
        }
        ClientIdentity identity = null;
        try {
            identity = ClientIdentityHelper.getClientIdentity(this, first.sendingUid);
        } catch (ClientIdentity.ValidationException e) {
            // The authorization step refuses a hello without client identity.
            Logger.debug(e, "Unknown caller");
        }
        MessengerTransport transport = new MessengerTransport(first.replyTo);
        SessionHolder2 session = new SessionHolder2(transport, this);
        session.pendingRequests = Collections.<String, ProtocolHandler>singletonMap(AUTH_METHOD,
                new AuthorizationHandler(identity, getApplication()));
        MessageClient client = new MessageClient(new MapperCodec(mapper), session.transport, mainThread);
        ApiConnection connection = new ApiConnection(client,
                new ConnectionContext(this, binder, Capabilities.defaultCapabilities()), session.pendingRequests, true,
                identity != null ? identity.packageName : "app_remote");
        client.lifecycleHandler = new LifecycleHandler(connection);
        client.reconnectHandler = new ReconnectHandler(connection, client);
        sessions.put(session, connection);
        transport.open();
        try {
            transport.getLocalMessenger().send(Message.obtain(first));
        } catch (RemoteException e) {
            Logger.debug(e, "Could not hand on the first message");
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        closeSessions();
        return false;
    }

    @Override
    public void onDestroy() {
        closeSessions();
        MediaService.unbind(mediaConnection);
        super.onDestroy();
    }

    private void closeSessions() {
        for (Map.Entry<SessionHolder2, ApiConnection> entry : new ArrayList<>(sessions.entrySet())) {
            entry.getValue().close();
            entry.getKey().transport.close();
            entry.getKey().connected = false;
        }
        sessions.clear();
    }
}
