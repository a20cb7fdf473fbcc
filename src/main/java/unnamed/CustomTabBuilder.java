package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.spotify.base.java.logging.Logger;

/**
 * Builder of a browser tab for a web page, tinted with a toolbar colour: setToolbarColor(color) sets the colour,
 * build() builds the tab, whose launchUrl(context, uri) opens the page in the browser (with the custom-tab
 * extras, so a browser that supports them shows the page in a tab of the app's colour).
 */
public final class CustomTabBuilder {
    static final String EXTRA_SESSION = "android.support.customtabs.extra.SESSION";
    static final String EXTRA_TOOLBAR_COLOR = "android.support.customtabs.extra.TOOLBAR_COLOR";

    private Integer toolbarColor;

    /** The toolbar colour (ARGB). */
    public CustomTabBuilder setToolbarColor(int color) {
        toolbarColor = color;
        return this;
    }

    /** The tab to open pages in. */
    public Tab build() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Bundle extras = new Bundle();
        extras.putBinder(EXTRA_SESSION, null);
        intent.putExtras(extras);
        if (toolbarColor != null) {
            intent.putExtra(EXTRA_TOOLBAR_COLOR, toolbarColor.intValue());
        }
        return new Tab(intent);
    }

    /** A built tab. */
    public static final class Tab {
        public final Intent intent;

        Tab(Intent intent) {
            this.intent = intent;
        }

        /** Opens the page; without a browser, nothing opens (and it is logged). */
        public void launchUrl(Context context, Uri uri) {
            Intent open = new Intent(intent).setData(uri);
            if (!(context instanceof android.app.Activity)) {
                open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            try {
                context.startActivity(open);
            } catch (ActivityNotFoundException e) {
                Logger.warn("No browser to open %s", uri);
            }
        }
    }
}
