/*
 * Singleton Dagger factory whose get() always supplies null for CreativeViewModel, reusing one
 * instance for every create() call.
 */
package unnamed;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import dagger.internal.Factory;

public final class NullCreativeViewModelFactory implements Factory<CreativeViewModel> {
    private static final NullCreativeViewModelFactory INSTANCE = new NullCreativeViewModelFactory();

    public static Factory<CreativeViewModel> create() {
        return INSTANCE;
    }

    @Override
    public final CreativeViewModel get() {
        return null;
    }
}
