package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;

import org.json.JSONException;

import javax.inject.Provider;

/**
 * The activity module of the upsell dialogs (and device picker): the activity and its extras. The
 * dialogs' card graphs read the root component, the activity as their context, the extras and the
 * creative (null when the extras carry none) from here.
 */
public class UpsellModule extends ActivityModule {
    final AppComponent component;
    final Provider<Context> contextProvider;
    final Provider<Bundle> bundleProvider;
    final Provider<CreativeViewModel> creativeProvider;

    public UpsellModule(final HostActivity activity) {
        super(activity);
        component = activity.getApplicationContext() instanceof MusicApplication
                ? MusicApplication.component(activity) : null;
        contextProvider = new Provider<Context>() {
            @Override
            public Context get() {
                return activity;
            }
        };
        bundleProvider = new Provider<Bundle>() {
            @Override
            public Bundle get() {
                return provideExtras();
            }
        };
        creativeProvider = new Provider<CreativeViewModel>() {
            @Override
            public CreativeViewModel get() {
                String json = provideExtras().getString(CreativeViewModelFactory.EXTRA_CREATIVE);
                if (json == null) {
                    return null;
                }
                try {
                    return CreativeViewModelFactory.parse(json);
                } catch (JSONException e) {
                    throw new IllegalStateException("The creative could not be read", e);
                }
            }
        };
    }
}
