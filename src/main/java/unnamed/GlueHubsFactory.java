/*
 * Entry points that assemble the default binder configuration and wrap it in a HubsImageBuilder,
 * the first step of the builder chain. The fragment variant needs an attached fragment. The string
 * variant wraps a parsed view URI in a fixed FeatureContext.
 */
package unnamed;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.spotify.mobile.android.hubframework.defaults.components.common.HubsCommonComponent;

public class GlueHubsFactory {

    public static <T extends Fragment & HubsFragmentContract & FeatureContext> HubsImageBuilder createFromFragment(T fragment) {
        Context context = fragment.getContext();
        // getContext returns null when the fragment is not attached, so creation fails fast with
        // IllegalStateException.
        if (context != null) {
            return create(context, fragment);
        }
        throw new IllegalStateException("Fragment is not attached!");
    }

    public static HubsImageBuilder create(Context context, FeatureContext viewUriProvider) {
        // Binders are added in this order: glue binders, common priority, glue layouts, then the
        // default and glue component binders. The model factory combines the default factory with
        // one driven by the view URI provider, and the fallback binder gets the same provider.
        return new HubsImageBuilder(context, new BinderConfigBuilder().addBinders(GlueBinders.binders()).addPriority(HubsCommonComponent.priority()).addLayout(GlueBinders.layouts()).addBinders(new DefaultComponentBinders()).addBinders(new GlueComponentBinders()).setDefaultBinder(new DefaultBinder()).setModelFactory(new CompositeModelFactory(new DefaultModelFactory(), new ViewUriModelFactory(viewUriProvider))).setFallbackBinder(new FallbackBinder(viewUriProvider)), viewUriProvider);
    }

    /** Same as {@link #create(Context, FeatureContext)} for the page with the given view URI. */
    public static HubsImageBuilder create(Context context, String viewUri) {
        // The view URI is parsed once, and the anonymous provider returns that same instance on
        // every call.
        final com.spotify.music.libs.viewuri.ViewUri uri = com.spotify.music.libs.viewuri.ViewUri.create(viewUri);
        return create(context, new FeatureContext() {
            @Override
            public com.spotify.music.libs.viewuri.ViewUri getViewUri() {
                return uri;
            }
        });
    }
}
