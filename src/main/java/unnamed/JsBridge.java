/*
 * Connects a WebView and native code in both directions. The constructor configures the WebView
 * and registers this object as the JavaScript interface SpotifyAppProtocolBridge, so the page can
 * call callHandler and writeData. Native code reaches the page through evaluateScript, which posts
 * a script to the WebView, and through callJsHandler, which wraps a handler name and an escaped
 * parameter in a spotifyBridgeInvokeHandler call. callHandler maps page requests onto focus and
 * text changes, and writeData strips a 4-byte length prefix and hands the payload to the
 * DataReceiver.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;

import com.spotify.base.java.logging.Logger;

import java.nio.ByteBuffer;

public final class JsBridge
{
    private final DataReceiver bridgeHandler;
    final WebView webView;
    final EditText titleInput;

    public JsBridge(WebView webView, EditText titleInput, DataReceiver bridgeHandler)
    {
        this.webView = Preconditions2.checkNotNull(webView);
        this.titleInput = Preconditions2.checkNotNull(titleInput);
        this.bridgeHandler = Preconditions2.checkNotNull(bridgeHandler);

        WebSettings webSettings = this.webView.getSettings();
        // JavaScript must be enabled for both the injected scripts and the interface methods to
        // run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(2);

        // setAllowUniversalAccessFromFileURLs exists only from Jelly Bean on, hence the version
        // check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
        {
            webSettings.setAllowUniversalAccessFromFileURLs(true);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N)
        {
            this.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        this.webView.setLongClickable(true);
        // Returning true consumes long clicks, so the WebView's default long-press handling does
        // not run.
        this.webView.setOnLongClickListener(new View.OnLongClickListener()
            {
                public final boolean onLongClick(View view)
                {
                    return true;
                }
            });
        this.webView.setBackgroundColor(0xff000000);
        // Only methods marked JavascriptInterface, callHandler and writeData here, are callable
        // from the page under this name.
        this.webView.addJavascriptInterface(this, "SpotifyAppProtocolBridge");
    }

    final void evaluateScript(final String script)
    {
        // Posting moves the script onto the WebView's thread, so evaluateScript can be called from
        // any thread, including the JavaScript interface thread or a transport callback.
        webView.post(new Runnable()
            {
                @Override
                public final void run()
                {
                    // evaluateJavascript exists from KitKat on; older versions load a javascript:
                    // URL instead, and the result is discarded in both cases.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    {
                        webView.evaluateJavascript(script, null);
                        return;
                    } else
                    {
                        webView.loadUrl((new StringBuilder("javascript:")).append(script).toString());
                        return;
                    }
                }
            });
    }

    public final void callJsHandler(String handlerName, String param)
    {
        // param goes through StringEscaper.escape before it is placed inside double quotes, while
        // handlerName is inserted as given; e.g. callJsHandler("keystroke", text) evaluates
        // spotifyBridgeInvokeHandler("keystroke", "<escaped text>").
        evaluateScript(String.format("spotifyBridgeInvokeHandler(\"%s\", \"%s\")", new Object[] {
            handlerName, StringEscaper.escape(param)
        }));
    }

    @JavascriptInterface
    public final void callHandler(String action)
    {
        String checkedAction = Preconditions2.checkNotNull(action);

        int action_id;
        // The first switch maps each known action name to an id, with -1 for anything else, and
        // the second switch dispatches on that id.
        switch (checkedAction)
        {
            case "showKeyboard":
                action_id = 2;
                break;

            case "hideKeyboard":
                action_id = 1;
                break;

            case "clearTextField":
                action_id = 0;
                break;

            default:
                action_id = -1;
                break;
        }

        // JavaScript interface calls arrive off the UI thread, so each action posts its view
        // change to that view's own queue.
        switch (action_id)
        {
            case 0: // 'clearTextField'
                Logger.verbose("JsBridge called clearTextField.", new Object[0]);
                titleInput.post(new Runnable()
                {
                    @Override
                    public final void run()
                    {
                        titleInput.setText("");
                    }
                });
                return;

            case 1: // 'hideKeyboard'
                Logger.verbose("JsBridge called hideKeyboard.", new Object[0]);
                webView.post(new Runnable()
                {
                    @Override
                    public final void run()
                    {
                        // Hiding is done by moving focus to the WebView rather than by acting on
                        // the EditText.
                        webView.requestFocus();
                    }
                });
                return;

            case 2: // 'showKeyboard'
                Logger.verbose("JsBridge called showKeyboard.", new Object[0]);
                titleInput.post(new Runnable()
                {
                    @Override
                    public final void run()
                    {
                        titleInput.requestFocus();
                    }
                });
                return;
        }

        // Unknown actions, including an empty string, fall through the second switch to this log
        // and change nothing.
        Logger.error("JsBridge called callHandler with unrecognized action: \"%s\".", new Object[] {
            action
        });
    }

    @JavascriptInterface
    public final void writeData(byte data[])
    {
        byte checkedData[] = Preconditions2.checkNotNull(data);
        Logger.verbose("JsBridge called writeData with %d bytes.", new Object[] {
            Integer.valueOf(checkedData.length)
        });
        // The payload is prefixed with its length as a 4-byte int
        ByteBuffer bytebuffer = ByteBuffer.wrap(checkedData);
        // Fewer than four bytes cannot hold the length prefix, so the call is logged and dropped.
        if (bytebuffer.remaining() < 4)
        {
            Logger.error("JsBridge called writeData without a length prefix.", new Object[0]);
            return;
        }
        int length = bytebuffer.getInt();
        // The declared length must fit in the bytes after the prefix; e.g. {0,0,0,3,7,8,9} yields
        // {7,8,9}, {0,0,0,5,7,8,9} is rejected, and any bytes past the declared length are
        // ignored.
        if (length < 0 || length > bytebuffer.remaining())
        {
            Logger.error("JsBridge called writeData with invalid length %d.", new Object[] {
                Integer.valueOf(length)
            });
            return;
        }
        data = new byte[length];
        bytebuffer.get(data);
        // receive runs on the thread the JavaScript interface call arrived on.
        bridgeHandler.receive(data);
    }
}
