package com.spotify.mobile.android.service.feature;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.spotify.android.flags.Flags;

import java.io.Serializable;
import java.util.Collections;

import unnamed.FlagsBinder;
import unnamed.FlagsClient;

/**
 * The feature-flag service that FlagsService binds. It holds the app's flag snapshot; until the
 * core sends flag values, every flag has its default value (the snapshot is loaded but empty).
 */
public class FeatureService extends Service {
    private final FlagsClient client = new FlagsClient();
    private final FlagsBinder binder = new FlagsBinder(client);

    @Override
    public void onCreate() {
        super.onCreate();
        client.setFlags(Flags.of(Collections.<String, Serializable>emptyMap()));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** The flags client, for in-process callers and tests. */
    public FlagsClient getClient() {
        return client;
    }
}
