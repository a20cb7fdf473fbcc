package com.spotify.mobile.android.spotlets.share;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger;
import com.spotify.music.libs.viewuri.ViewUri;

/**
 * Told by the system chooser which app the user shared to (ShareUtil.launchNativeShare hands it
 * as the chooser's result sender); logs the share under the session that started it.
 */
public class ShareResultReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String sessionId = intent.getStringExtra("session_id");
        if (sessionId == null) {
            return;
        }
        ComponentName chosen = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        String targetPackage = chosen != null ? chosen.getPackageName() : null;
        String sourcePage = intent.getStringExtra("source_page_uri");
        ViewUri viewUri = sourcePage != null ? ViewUri.create(sourcePage) : null;
        ShareEventLogger logger = new ShareEventLogger(sessionId, viewUri, intent.getStringExtra("entity_uri"),
                intent.getStringExtra("context_uri"), intent.getStringArrayListExtra("test_groups"));
        logger.logShared(targetPackage, intent.getLongExtra("destination_index", -1L));
    }
}
