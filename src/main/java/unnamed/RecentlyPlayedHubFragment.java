/*
 * Hubs-based screen listing recently played running content. newInstance puts title and username
 * into the fragment arguments, onCreate copies the title out, and getTitle falls back to a string
 * resource while it is null. The injected navigator supplies the setup URI that the page loader
 * fetches on each resume, and the subscription is ended on pause. createBinderConfig wires the
 * header-overriding page loader, the component source and an event handler that offers tempo links
 * to the navigator.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.ui.NavigationItem;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

public final class RecentlyPlayedHubFragment extends HubsFragment implements NavigationItem,
        HubsPageOptions, FragmentCallbacks {

    /**
     * Package-private and not final so the generated members injector can assign these three
     * fields; they stay null until that injector has filled them.
     */
    EventLogger3 intentRouter;
    RecentlyPlayedNavigator navigator;
    CurationPageSource componentProvider;
    private String title;

    public static RecentlyPlayedHubFragment newInstance(
            final String title,
            final String username,
            final Flags flags) {

        final Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("username", username);
        final RecentlyPlayedHubFragment fragment = new RecentlyPlayedHubFragment();
        fragment.setArguments(args);
        FlagsHelper.attach(fragment, flags);
        return fragment;
    }

    @Override
    public final FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.RUNNING;
    }

    @Override
    public LoggingContext2 getLoggingContext() {
        return LoggingContext2.create(PageIdentifiers.RUNNING, null);
    }

    @Override
    protected BinderConfig createBinderConfig(final Context context) {
        // Page loading is built from the inside out: HeaderOverrideLoader forces the title from
        // getTitle, withEmptyState receives it with the two strings, withErrorHandling wraps that,
        // and asPageLoader adapts the result for the config.
        return ServiceLocator.get(GlueHubsFactory.class).createFromFragment(this).newConfig().eventHandler(
                new RecentlyPlayedHubsEventHandler(this, context), FeatureIdentifiers.RUNNING).componentSource(
                    componentProvider).viewBinder(getHubsViewBinder()).pageLoader(
                        HubsComponents.asPageLoader(HubsComponents.withErrorHandling(HubsComponents.withEmptyState(
                                new HeaderOverrideLoader(getTitle(context, FlagsHelper.get(this))),
                                getString(2131362647),
                                getString(R.string.title_recently_played)))
                        ))
                .build();
    }

    @Override
    public String getTitle(final Context context, final Flags flags) {
        // A null title, as when newInstance was given null, falls back to the recently-played
        // resource string; the flags argument is not read.
        if (title == null) {
            return context.getString(R.string.running_collection_recently_played);
        }
        return title;
    }

    @Override
    protected void injectWith(final LegacyInjector injector) {
        injector.injectHub(this);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public ViewUri getViewUri() {
        return ViewUris.RUNNING;
    }

    public NavigationGroup navigationGroup() {
        return NavigationGroup.RUNNING;
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        final Intent intent = getActivity().getIntent();
        // Only a fresh creation reacts to an external launch, so a fragment restored from a saved
        // bundle does not route the launch a second time.
        if (bundle == null && IntentHelper2.isExternalLaunch(intent)) {
            IntentHelper2.consumeExternalLaunch(getActivity(), intent);
            intentRouter.handle(IntentAction.create(IntentHelper2.getSource(intent.getExtras())));
        }
        title = getArguments().getString("title");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page loader's subscription; onResume starts a new load each time the fragment
        // comes back.
        getPageLoader().subscription.unsubscribe();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPageLoader().load(navigator.buildSetupUri());
    }

    @Override
    public String getViewUriString() {
        return ViewUris.RUNNING.toString();
    }

}
