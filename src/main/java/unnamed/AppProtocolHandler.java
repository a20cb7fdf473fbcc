/*
 * Carries bytes between the app and the web page hosted in MySpinActivity. Outgoing bytes given to
 * send are framed with a 4-byte big-endian length and passed to the page through the activity's
 * JsBridge as a script call. Incoming bytes arrive through receive and go to whichever
 * DataCallback setCallback last installed. close clears that callback, so data received afterwards
 * is dropped until a new one is set, while open only logs and records a startup step.
 */
package unnamed;

import android.text.TextUtils;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.myspin.MySpinActivity;

import java.nio.ByteBuffer;

public final class AppProtocolHandler
    implements Transport, DataReceiver
{
    /**
     * Null until setCallback runs and again after close; receive checks it before each forward.
     */
    private DataCallback dataListener;
    private MySpinActivity activity;

    private AppProtocolHandler(MySpinActivity activity)
    {
        this.activity = activity;
    }

    public AppProtocolHandler(MySpinActivity activity, byte unused)
    {
        this(activity);
    }

    @Override
    public final void close()
    {
        Logger.verbose("AppProtocol closed.", new Object[0]);
        dataListener = null;
    }

    @Override
    public final void open()
    {
        Logger.verbose("AppProtocol started.", new Object[0]);
        MySpinActivity myspinactivity = activity;
        myspinactivity.startupTimer.addStep("AppProtocol started");
    }

    @Override
    public final void receive(byte data[])
    {
        if (dataListener != null)
        {
            dataListener.onData(data);
        }
    }

    @Override
    public final void send(int count, byte data[])
    {
        Logger.verbose("AppProtocol wrote %d bytes.", new Object[] {
            Integer.valueOf(count)
        });
        // With no JsBridge on the activity nothing is sent; count is only logged, and the frame
        // length comes from data.length.
        if (MySpinActivity.getJsBridge(activity) != null)
        {
            JsBridge jsbridge = MySpinActivity.getJsBridge(activity);
            Preconditions2.checkNotNull(data);
            Logger.verbose("JsBridge calling sendMessageToWebView with %d bytes.", new Object[] {
                Integer.valueOf(data.length)
            });
            // Length-prefixed payload, passed to the page as a JS array of bytes
            ByteBuffer bytebuffer = ByteBuffer.allocate(data.length + 4);
            bytebuffer.putInt(data.length);
            bytebuffer.put(data);
            // The whole backing array, prefix included, is converted by ByteArrayConverter, joined
            // with commas and wrapped in square brackets, so the page gets one array argument; for
            // data {1, 2} the buffer holds 0, 0, 0, 2, 1, 2 before conversion.
            jsbridge.evaluateScript((new StringBuilder("spotifyBridgeDidReceiveData(")).append((new StringBuilder("[")).append(TextUtils.join(",", ByteArrayConverter.convert(bytebuffer.array()))).append(']').toString()).append(')').toString());
        }
    }

    @Override
    public final void setCallback(DataCallback datacallback)
    {
        String s;
        if (datacallback != null)
        {
            s = "an instance";
        } else
        {
            s = "null";
        }
        Logger.verbose("AppProtocol set dataListener to %s.", new Object[] {
            s
        });
        // Passing null stops forwarding in the same way as close.
        dataListener = datacallback;
    }
}
