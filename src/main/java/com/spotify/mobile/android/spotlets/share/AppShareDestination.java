package com.spotify.mobile.android.spotlets.share;

/**
 * Apps the share flow knows by package name; the event logger maps each to its own sub event.
 */
public enum AppShareDestination {
    a("com.whatsapp"),
    b("com.facebook.katana"),
    c("com.facebook.orca"),
    d("com.twitter.android"),
    e("com.instagram.android"),
    f("com.snapchat.android"),
    g("org.telegram.messenger"),
    h("com.google.android.gm"),
    i("com.google.android.apps.messaging"),
    j("com.tumblr"),
    k("com.android.mms"),
    l("jp.naver.line.android"),
    m("com.viber.voip");

    public final String mPackageNameSpace;

    AppShareDestination(String packageNameSpace) {
        this.mPackageNameSpace = packageNameSpace;
    }

    /**
     * Whether the app posts pictures rather than text (a and the others take the link as text):
     * sharing to it sends the entity's share image (cover and title, see ShareFragment).
     */
    public boolean takesImage() {
        return this == e || this == f;
    }

    /** The destination with the given package, or null. */
    public static AppShareDestination fromPackage(String packageName) {
        for (AppShareDestination destination : values()) {
            if (destination.mPackageNameSpace.equals(packageName)) {
                return destination;
            }
        }
        return null;
    }
}
