package com.spotify.mobile.android.spotlets.localfiles.adapter;

/**
 * The pages of the local-files import screen: a songs, b albums, c artists, d folders of the
 * device's storage.
 */
public enum ItemsFragmentAdapter$Page {
    a("tracks"),
    b("albums"),
    c("artists"),
    d("folders");

    /** The page's name, as the screen's tabs and intents carry it. */
    public final String key;

    ItemsFragmentAdapter$Page(String key) {
        this.key = key;
    }

    /** The page of the key, or the songs page for an unknown key. */
    public static ItemsFragmentAdapter$Page fromKey(String key) {
        for (ItemsFragmentAdapter$Page page : values()) {
            if (page.key.equals(key)) {
                return page;
            }
        }
        return a;
    }
}
