package com.spotify.mobile.android.spotlets.myspin;

import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bosch.myspin.serversdk.MySpinException;
import com.bosch.myspin.serversdk.MySpinServerSDK;
import com.spotify.base.java.logging.Logger;

import java.util.concurrent.TimeUnit;

import rx.Subscription;
import unnamed.ActivityComponents;
import unnamed.ActivityModule;
import unnamed.AppProtocolHandler;
import unnamed.MusicApplication;
import unnamed.BridgeWebViewClient;
import unnamed.ConnectionStateHandler;
import unnamed.JsBridge;
import unnamed.KeyboardVisibilityReceiver;
import unnamed.KeystrokeWatcher;
import unnamed.MySpinLayoutListener;
import unnamed.MySpinSessionStateSubscriber;
import unnamed.SearchActionListener;
import unnamed.ServiceLocator;
import unnamed.Timer;
import unnamed.HostActivity;
import unnamed.MySpinConnectionManager;
import unnamed.MySpinSettings;
import unnamed.NavigationObservableHolder;
import unnamed.OfflineWebCache;
import unnamed.Schedulers;
import unnamed.StartupTimer;

/**
 * The screen shown while a phone is projected to a car head unit. Its members are injected by the
 * activity component (MySpinActivityMembersInjector). It hosts the car web player in a WebView
 * joined to the app protocol through a JsBridge, with a search field the page drives (keystrokes
 * go to the page, "done" hides the keyboard). The player loads once the user is logged in; a lost
 * head-unit connection finishes the screen.
 */
public class MySpinActivity extends HostActivity {
    public OfflineWebCache offlineWebCache;
    public Schedulers schedulers;
    public NavigationObservableHolder navigationObservableHolder;
    public MySpinConnectionManager connectionManager;
    public MySpinSettings settings;
    public StartupTimer startupTimer;

    final Handler handler = new Handler();
    WebView webView;
    EditText searchView;
    TextView messageView;
    JsBridge jsBridge;
    AppProtocolHandler appProtocolHandler;
    android.os.IBinder mediaServiceBinder;
    private KeyboardVisibilityReceiver keyboardReceiver;
    private ConnectionStateHandler connectionStateHandler;
    private Subscription sessionSubscription;
    boolean attached;
    boolean layoutReady;
    boolean landscape;
    boolean keyboardVisible;
    boolean loggedIn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityComponents.create(MusicApplication.component(this), new ActivityModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        if (startupTimer == null) {
            startupTimer = new StartupTimer(new javax.inject.Provider<Timer>() {
                @Override
                public Timer get() {
                    return new Timer();
                }
            });
        }
        if (connectionManager == null) {
            connectionManager = new MySpinConnectionManager(getApplication());
        }
        if (navigationObservableHolder == null) {
            navigationObservableHolder = ServiceLocator.get(NavigationObservableHolder.class);
        }
        startupTimer.start();

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        webView = new WebView(this);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        searchView = new EditText(this);
        searchView.setSingleLine(true);
        searchView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        searchView.setVisibility(View.GONE);
        root.addView(searchView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        messageView = new TextView(this);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(Color.WHITE);
        messageView.setVisibility(View.GONE);
        root.addView(messageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);

        appProtocolHandler = new AppProtocolHandler(this, (byte) 0);
        jsBridge = new JsBridge(webView, searchView, appProtocolHandler);
        webView.setWebViewClient(new BridgeWebViewClient(this, (byte) 0));
        searchView.addTextChangedListener(new KeystrokeWatcher(this, (byte) 0));
        searchView.setOnEditorActionListener(new SearchActionListener(this, (byte) 0));
        root.addOnLayoutChangeListener(new MySpinLayoutListener(this, (byte) 0));

        keyboardReceiver = new KeyboardVisibilityReceiver(this, (byte) 0);
        registerReceiver(keyboardReceiver, new IntentFilter(MySpinServerSDK.ACTION_KEYBOARD_VISIBILITY_CHANGED));
        connectionStateHandler = new ConnectionStateHandler(this, (byte) 0);
        try {
            MySpinServerSDK.sharedInstance().registerConnectionStateListener(connectionStateHandler);
        } catch (MySpinException e) {
            Logger.error(e, "Exception registering listener for mySPIN.");
        }
        // The player waits for the session: logged in loads it, no session in time shows the error.
        sessionSubscription = navigationObservableHolder.sessionState.first().timeout(10, TimeUnit.SECONDS)
                .subscribe(new MySpinSessionStateSubscriber(this, (byte) 0));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        attached = false;
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDestroy() {
        if (sessionSubscription != null) {
            sessionSubscription.unsubscribe();
        }
        unregisterReceiver(keyboardReceiver);
        try {
            MySpinServerSDK.sharedInstance().unregisterConnectionStateListener(connectionStateHandler);
        } catch (MySpinException e) {
            Logger.debug("mySPIN listener was already gone.");
        }
        webView.destroy();
        super.onDestroy();
    }

    /** The web player's address: the custom one from the settings; null when none is set. */
    String playerUrl() {
        if (settings == null) {
            return null;
        }
        String custom = settings.settings.getString(MySpinSettings.PLAYER_CUSTOM_URL, null);
        return TextUtils.isEmpty(custom) ? null : custom;
    }

    public static JsBridge getJsBridge(MySpinActivity activity) {
        return activity.jsBridge;
    }

    public static Handler getHandler(MySpinActivity activity) {
        return activity.handler;
    }

    public static EditText getSearchView(MySpinActivity activity) {
        return activity.searchView;
    }

    public static boolean isSearchFocused(MySpinActivity activity) {
        return activity.searchView.hasFocus();
    }

    public static boolean isAttached(MySpinActivity activity) {
        return activity.attached;
    }

    public static boolean isLayoutReady(MySpinActivity activity) {
        return activity.layoutReady;
    }

    public static void setLandscape(MySpinActivity activity, boolean landscape) {
        activity.landscape = landscape;
    }

    public static void setKeyboardVisible(MySpinActivity activity, boolean visible) {
        activity.keyboardVisible = visible;
    }

    /** Places the search field: across the top in landscape, above the keyboard area in portrait. */
    public static void refreshSearchView(MySpinActivity activity) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) activity.searchView.getLayoutParams();
        params.gravity = activity.landscape ? Gravity.TOP : Gravity.CENTER_VERTICAL;
        activity.searchView.setLayoutParams(params);
    }

    /** Editing ended: the page gets the text ("search") and the keyboard goes away. */
    public static void onEditorDone(MySpinActivity activity) {
        if (activity.jsBridge != null) {
            activity.jsBridge.callJsHandler("search", activity.searchView.getText().toString());
        }
        activity.webView.requestFocus();
    }

    public static void onPageLoaded(MySpinActivity activity) {
        activity.layoutReady = true;
        activity.startupTimer.addStep("Page loaded");
        activity.startupTimer.logSummary();
        activity.webView.requestLayout();
    }

    public static void onLoggedIn(MySpinActivity activity) {
        activity.loggedIn = true;
        String url = activity.playerUrl();
        if (url == null) {
            Logger.warn("No mySPIN player address is set.");
            showMessage(activity, unnamed.R.string.my_spin_session_state_subscriber_show_message);
            return;
        }
        activity.messageView.setVisibility(View.GONE);
        activity.webView.loadUrl(url);
    }

    public static void onMediaServiceConnected(MySpinActivity activity) {
        activity.startupTimer.addStep("Media service ready");
    }

    public static void setMediaServiceBinder(MySpinActivity activity, android.os.IBinder binder) {
        activity.mediaServiceBinder = binder;
    }

    public static void showMessage(MySpinActivity activity, int messageId) {
        activity.messageView.setText(messageId);
        activity.messageView.setVisibility(View.VISIBLE);
    }

    /** The head unit went away: stop following the SDK. */
    public static void onSdkDisconnected(MySpinActivity activity) {
        activity.connectionManager.disconnect();
    }
}
