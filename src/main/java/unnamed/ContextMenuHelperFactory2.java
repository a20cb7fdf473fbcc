/*
 * Creates the ContextMenuHelper that fills a context menu, behind an interface so the creation can
 * be replaced; DEFAULT passes all five arguments unchanged to the ContextMenuHelper constructor.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.mobile.android.ui.contextmenu.ContextMenuHelper;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;

/** Makes the ContextMenuHelper that fills one menu (replaceable in tests). */
public interface ContextMenuHelperFactory2 {

    /**
     * DEFAULT holds no state, so one shared instance serves every caller.
     */
    ContextMenuHelperFactory2 DEFAULT = new ContextMenuHelperFactory2() {
        @Override
        public ContextMenuHelper create(Context context, ViewUri viewUri, ViewUris.SubView subView,
                ContextMenuViewModel model, LoggingContext loggingContext) {
            // Builds a new helper on each call; nothing is cached.
            return new ContextMenuHelper(context, viewUri, subView, model, loggingContext);
        }
    };

    ContextMenuHelper create(Context context, ViewUri viewUri, ViewUris.SubView subView, ContextMenuViewModel model,
            LoggingContext loggingContext);
}
