/*
 * Shows a hubs page for the made-for-you view. On resume it loads a URI picked from the fragment's
 * flags, on pause it stops the loader, and after the taste activity returns with success it forces
 * a refresh. Its three fields are filled by GravityHubFragmentInjector through bindHubs, and
 * createBinderConfig hands them, with an OnboardingClickHandler and a titled header, to the binder
 * config. Flags stored by newInstance through FlagsHelper are read back by getFlags and onResume.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.hubframework.HubsManager;
import com.spotify.mobile.android.hubframework.HubsViewBinder;
import com.spotify.mobile.android.hubframework.defaults.view.HubsGlueViewBinderFactories;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

public final class GravityHubFragment extends BaseHubsFragment implements FragmentCallbacks, FlagsSource
{
    /**
     * Filled by the injector; createBinderConfig passes these three fields into the config as they
     * are, so they are null if read before injection.
     */
    ExperimentsProvider experimentsProvider;
    HubsProvider hubsProvider;
    CurationPageSource hubsController;
    
    @Override
    public final FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.MADE_FOR_YOU;
    }
    
    @Override
    public final LoggingContext2 getLoggingContext() {
        return LoggingContext2.create(PageIdentifiers.MADE_FOR_YOU, null);
    }
    
    /**
     * Flags stored here are the ones getFlags and onResume read back later.
     */
    public static GravityHubFragment newInstance(final Flags flags) {
        final GravityHubFragment gravityHubFragment = new GravityHubFragment();
        FlagsHelper.setFlags(gravityHubFragment, flags);
        return gravityHubFragment;
    }
    
    @Override
    protected final HubsViewBinder createViewBinder(final Context context, final BinderConfig binderConfig) {
        return HubsGlueViewBinderFactories.forViewUri(ViewUris.MADE_FOR_YOU).headerPolicy(HubsGlueViewBinderFactories.HeaderPolicy.DEFAULT).cellTracker((CellTracker)this).fragment((Fragment)this).create(binderConfig, context);
    }
    
    @Override
    protected final BinderConfig createBinderConfig(final Context context) {
        // The click handler makes taps on the onboarding item start the taste activity from this
        // fragment; the header's two texts come from two string resources.
        return ServiceLocator.get(GlueHubsFactory.class).createFromFragment(this).newConfig().featureIdentifier(FeatureIdentifiers.MADE_FOR_YOU).pageSource(this.hubsController).events.handler(new OnboardingClickHandler(this, context, FeatureIdentifiers.MADE_FOR_YOU, this)).experiments(this.experimentsProvider).hubs(this.hubsProvider).header(HubsComponents.toComponent(HubsComponents.asGlueHeader(HubsComponents.withTitles(new HeaderModel(), this.getString(2131362647), this.getString(2131362646))))).build();
    }
    
    @Override
    public final String getTitle(final Context context, final Flags flags) {
        return context.getString(2131362995);
    }
    
    @Override
    protected final void bindHubs(final HubsBinder hubsBinder, final FragmentModule fragmentModule) {
        hubsBinder.createFragmentComponent(fragmentModule).inject(this);
    }
    
    @Override
    public final Fragment getFragment() {
        return this;
    }
    
    @Override
    public final ViewUri getViewUri() {
        return ViewUris.MADE_FOR_YOU;
    }
    
    @Override
    public final Flags getFlags() {
        return FlagsHelper.getFlags(this);
    }
    
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // taste onboarding finished
        if (resultCode == -1 && requestCode == 101) {
            this.getHubsManager().refresh(true);
        }
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        // Stops loading while the page is hidden; onResume starts a fresh load, so the two stay
        // paired.
        this.getHubsManager().loader.stop();
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        final HubsManager hubsManager = this.getHubsManager();
        ServiceLocator.get(GravityUris.class);
        // The URI depends on the playback flag, so a flag change takes effect on the next resume.
        hubsManager.load(GravityUris.getMadeForYouUri(FlagsHelper.getFlags(this)));
    }
    
    @Override
    public final String getViewUriString() {
        return ViewUris.MADE_FOR_YOU.toString();
    }
}
