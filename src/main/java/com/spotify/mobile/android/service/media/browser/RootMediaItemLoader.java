package com.spotify.mobile.android.service.media.browser;

import android.content.Context;
import android.os.Bundle;

import unnamed.RegisteredRootLoader;

/**
 * The default root of the media browser for one calling package: it serves the root id that is
 * the caller's package name and tells the caller which package asked.
 */
public class RootMediaItemLoader implements RegisteredRootLoader {
    public static final String EXTRA_CALLING_PACKAGE = "calling_package";

    private final Context context;
    private final String callingPackage;

    public RootMediaItemLoader(Context context, String callingPackage) {
        this.context = context;
        this.callingPackage = callingPackage;
    }

    public String getCallingPackage() {
        return callingPackage;
    }

    @Override
    public boolean handles(String rootId) {
        return callingPackage != null && callingPackage.equals(rootId);
    }

    @Override
    public Bundle getRootExtras() {
        Bundle extras = new Bundle();
        extras.putString(EXTRA_CALLING_PACKAGE, callingPackage);
        return extras;
    }
}
