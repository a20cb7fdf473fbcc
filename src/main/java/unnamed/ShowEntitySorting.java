/*
 * Gives EntitySorting a shows-specific preference key, named show, through getSortKey;
 * construction is passed straight to the base class.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.util.EntitySorting;

public class ShowEntitySorting extends EntitySorting {
    /**
     * Created once and shared by every instance.
     */
    private static final PreferenceKey<Object, String> sortKey = PreferenceKey.create("show");

    public ShowEntitySorting(Context context, PreferencesFactory preferencesFactory, SessionManager sessionManager) {
        super(context, preferencesFactory, sessionManager);
    }

    protected final PreferenceKey<Object, String> getSortKey() {
        return sortKey;
    }
}
