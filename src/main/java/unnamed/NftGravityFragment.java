/*
 * Hubs fragment for a drill-down page built around a source URI. newInstance stores the title and
 * source URI both in fields and in the arguments Bundle, and getTitle, getViewUri and onResume
 * later re-read them from the Bundle, overwriting the fields. The injected presenter becomes the
 * page source in createBinderConfig. onResume passes the source URI to the hubs presenter and
 * onPause stops that presenter's lifecycle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.spotify.android.flags.Flags;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

public final class NftGravityFragment extends HubsFragment implements HubsPageOptions, FragmentCallbacks {
    /**
     * Package-private so NftGravityFragmentMembersInjector can assign it; it must be set before
     * createBinderConfig runs, because that method hands it on as the page source.
     */
    CurationPageSource presenter;
    
    private String title;
    private String sourceUri;

    /**
     * sourceUri must not be null, since getUri() is called on it before anything else.
     */
    public static NftGravityFragment newInstance(String title, LinkUri sourceUri, Flags flags) {
        NftGravityFragment fragment = new NftGravityFragment();
        String uri = sourceUri.getUri();

        // A fresh fragment has no arguments yet, so an empty Bundle is attached. Title and source
        // URI go into fields and into the Bundle, so they survive recreation.
        if (fragment.getArguments() == null) {
            fragment.setArguments(new Bundle());
        }

        fragment.title = title;
        fragment.sourceUri = uri;
        fragment.getArguments().putString("title", title);
        fragment.getArguments().putString("source_uri", uri);

        FlagsHelper.setFlags(fragment, flags);
        return fragment;
    }

    @Override
    public final FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.N;
    }


    @Override
    protected final BinderConfig createBinderConfig(Context context) {
        ServiceLocator.get(GlueHubsFactory.class);
        HubsImageBuilder emptyViewFactory = GlueHubsFactory.createFromFragment(this);
        // Starts from the fragment's default config and overrides the feature identifier, the page
        // source, the logging context and the components; the two string resources are handed to
        // the FindDrilldownOperation component.
        BinderConfig binderConfig = emptyViewFactory
            .toBuilder()
            .setFeatureIdentifier(FeatureIdentifiers.N)
            .setPageSource(this.presenter)
            .setLoggingContext(getLoggingContext())
            .setHubsComponents(HubsComponents.create(
                HubsComponents.wrap(HubsComponents.create(new FindDrilldownOperation(),
                    getString(2131362647), getString(2131362646)))))
            .build();

        return binderConfig;
    }


    @Override
    public final String getTitle(Context context, Flags flags) {
        // A missing title argument gives an empty string rather than null.
        this.title = getArguments().getString("title");
        return this.title == null ? "" : this.title;
    }

    
    @Override
    protected final void inject(LegacyInjector legacyInjector) {
        legacyInjector.inject(this);
    }
    

    @Override
    public final Fragment asFragment() {
        return this;
    }

    @Override
    public final ViewUri getViewUri() {
        this.sourceUri = getArguments().getString("source_uri");
        // Example: a null or empty source_uri gives INTERNAL_GRAVITY_HOME; a non-empty one gives a
        // find drill-down view URI built from that source.
        return TextUtils.isEmpty(this.sourceUri)
            ? ViewUris.INTERNAL_GRAVITY_HOME
            : ViewUris.FIND_DRILL_DOWN.create(this.sourceUri);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pairs with onResume, which hands the source URI to the same hubs presenter each time the
        // fragment comes back.
        getHubsPresenter().lifecycle.stop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-read from the arguments on every resume, so the Bundle value, not the field, drives
        // the presenter.
        this.sourceUri = getArguments().getString("source_uri");
        getHubsPresenter().setSourceUri(this.sourceUri);
    }


    @Override
    public final String getViewUriString() {
        // Goes through getViewUri, so the string also reflects the current arguments.
        return getViewUri().toString();
    }
}
