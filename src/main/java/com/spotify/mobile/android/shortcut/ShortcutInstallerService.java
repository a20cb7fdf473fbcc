/*
 * An IntentService that turns the link and name in its start intent into a launcher shortcut: on
 * its worker thread it builds the intent that opens the link, then broadcasts the launcher's
 * install action carrying that intent and a label. onCreate runs the injection before any intent
 * is handled.
 */
package com.spotify.mobile.android.shortcut;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.spotify.base.java.logging.Logger;

import unnamed.FollowFlags;
import unnamed.IntentFactory2;
import unnamed.ServiceComponents;

/**
 * Puts a home-screen shortcut to a link on the launcher: the shortcut opens the link's screen in
 * the main activity. Started with createIntent(context, uri, name).
 */
public class ShortcutInstallerService extends IntentService {
    public static final String ACTION_INSTALL_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";
    public static final String EXTRA_URI = "uri";
    public static final String EXTRA_NAME = "name";

    public FollowFlags followFlags;

    public ShortcutInstallerService() {
        // The name is given to the IntentService's worker thread.
        super("ShortcutInstallerService");
    }

    public static Intent createIntent(Context context, String uri, String name) {
        return new Intent(context, ShortcutInstallerService.class).putExtra(EXTRA_URI, uri).putExtra(EXTRA_NAME, name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // IntentService calls onHandleIntent only after onCreate, so the injected fields are set
        // before any work starts.
        ServiceComponents.create(this).inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or a missing or empty uri extra ends the work with a warning and no
        // broadcast.
        String uri = intent == null ? null : intent.getStringExtra(EXTRA_URI);
        if (TextUtils.isEmpty(uri)) {
            Logger.warn("No link for the shortcut", new Object[0]);
            return;
        }
        String name = intent.getStringExtra(EXTRA_NAME);
        // Sets the link as the intent's data, so the shortcut carries the URI itself.
        Intent open = IntentFactory2.create(this, uri).intent;
        open.setData(Uri.parse(uri));
        // Without a name the link becomes the label; duplicate false asks the launcher not to add
        // a second shortcut for the same intent.
        Intent install = new Intent(ACTION_INSTALL_SHORTCUT)
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, open)
                .putExtra(Intent.EXTRA_SHORTCUT_NAME, TextUtils.isEmpty(name) ? uri : name)
                .putExtra("duplicate", false);
        sendBroadcast(install);
    }
}
