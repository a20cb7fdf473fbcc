/*
 * Shows the partner offer as a hubs page. onCreate sets up the event logger and an
 * OfferDependencies that points back at this fragment. onResume builds the page URL from the
 * stored offer hub URL plus density and locale, then hands it to the hubs manager. The manager
 * loads the page through the resolver and OfferComponentsMapper. Taps on the page become commands
 * that reach the handlers registered in createBinderConfig. onPause cancels any load still in
 * progress.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.hubframework.HubsManager;
import com.spotify.mobile.android.hubframework.HubsViewBinder;
import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation.TriggerInfo;
import com.spotify.mobile.android.hubframework.model.json.HubsJsonViewModel;
import com.spotify.mobile.android.util.localization.SpotifyLocale;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.hub.components.PartnerActivationComponents;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.service.ActivationService;

import java.util.Locale;
import rx.Observable;

public class SeeOfferFragment extends HubsFragment implements FragmentCallbacks, ActivationView2 {

    /**
     * Injected by SeeOfferFragmentMembersInjector; the content action uses it for the page's GET
     * request.
     */
    RxResolver resolver;
    /**
     * Injected by SeeOfferFragmentMembersInjector and passed to the context menu actions.
     */
    CurationPageSource hubsConfig;
    private Flags flags;
    private OfferDependencies presenter;
    private EventLogger4 eventLogger;

    public static Fragment newInstance(Flags flags) {
        SeeOfferFragment mView = new SeeOfferFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("FlagsArgumentHelper.Flags", flags);
        mView.setArguments(bundle);
        return mView;
    }

    @Override
    public final FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.PARTNER_ACTIVATION;
    }

    @Override
    public final LoggingContext2 getLoggingContext() {
        return LoggingContext2.create(PageIdentifiers.ar, ViewUris.PARTNER_ACTIVATION_SEE_OFFER.toString());
    }

    @Override
    protected final HubsViewBinder createViewBinder(Context context, BinderConfig binderConfig) {
        return new PartnerHubsViewBinder(binderConfig, context);
    }

    /**
     * Registers the three offer handlers under the names the command factories use (linkButton,
     * close and openUri), so commands on the mapped page reach them. It reads eventLogger and
     * presenter at the moment it runs and captures their values then.
     */
    @Override
    protected final BinderConfig createBinderConfig(final Context context) {
        ServiceLocator.get(GlueHubsFactory.class);
        return GlueHubsFactory.createFromFragment(this)
                .withDefaultImages().build()
                .registerActions(ContextMenuActions.createImmutableActions(context, this.hubsConfig, this, InteractionLogger.NONE)
                        .putAll(ImmutableMap.<String, CommandHandler>builder()
                        .put("linkButton", new LinkButtonCommand(getActivity(), eventLogger))
                        .put("close", new CloseOfferCommand(getActivity(), eventLogger))
                        .put("openUri", new OpenUriCommand(presenter, eventLogger)).build()).build()).hubs
                .setContentOperation(HubsComponents.create(HubsComponents.wrap(HubsComponents.create(new HubsContentAction() {

                    @Override
                    protected final Observable<? extends HubsViewModel> load(String itemUri, TriggerInfo trackId) {
                        return new RxTypedResolver(HubsJsonViewModel.class, SeeOfferFragment.this.resolver)
                                .resolve(new Request("GET", itemUri)).map(new OfferComponentsMapper());
                    }
                }, getString(2131362647), getString(2131362646))))).addBinders(PartnerActivationComponents.binders()).addPriority(PartnerActivationComponents.priority()).build();
    }

    @Override
    public final String getTitle(Context context, Flags flags) {
        return getResources().getString(2131364010);
    }

    @Override
    public final void setPartnerUrl(final String url) {
        Intent intent = IntentFactory2.create(super.getActivity(), url).intent;
        startActivity(intent);
    }

    @Override
    protected final void inject(LegacyInjector injector) {
        injector.inject(this);
    }

    /**
     * Starts the purchase through ActivationService, using the flags read in onCreate.
     */
    @Override
    public final void dismiss() {
        ActivationService.startPurchase(getActivity(), flags);
    }

    @Override
    public final Fragment getFragment() {
        return this;
    }

    @Override
    public final ViewUri getViewUri() {
        return ViewUris.PARTNER_ACTIVATION_SEE_OFFER;
    }

    @Override
    public final String getPartnerUrl() {
        String target;

        // Maps the screen density to the resource bucket name sent with the page request.
        switch (getResources().getDisplayMetrics().densityDpi) {
            case 480:
                target = "xxhdpi";
                break;
            case 320:
                target = "xhdpi";
                break;
            case 240:
                target = "hdpi";
                break;
            case 160:
                target = "mdpi";
                break;
            case 120:
                target = "ldpi";
                break;
            case 640:
                target = "xxxhdpi";
                break;
            // Any density not listed above, such as 213 or 420, falls back to "xhdpi".
            default:
                target = "xhdpi";
        }
        return target;
    }

    public void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        getActivity().getWindow().setFlags(1024, 1024);
        final PreferencesProvider2 settings = ServiceLocator.get(PreferencesProvider2.class);
        final Cache<Object> preferences = settings.get(getActivity());
        this.eventLogger = ServiceLocator.get(EventLogger4.class);
        this.presenter = new OfferDependencies(this, new OfferKeys(preferences));
        this.flags = FlagsHelper.getFlags(this);
        // Logged only without saved state, so a recreated fragment does not record a second view
        // of the offer.
        if (paramBundle == null) {
            ServiceLocator.get(EventLogger4.class).logEvent(new OfferEvents().createErrorEvent("offer_seen"));
        }
    }

    public void onPause()
    {
        super.onPause();
        // Stops any page load that is still running when the fragment pauses.
        getHubsManager().contentLoader.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();

        final String pageUrl;

        final HubsManager manager = getHubsManager();
        final OfferDependencies presenter = this.presenter;
        final String language;
        final String density = presenter.view.getPartnerUrl();
        // On Lollipop and later the language comes from SpotifyLocale; on earlier versions it is
        // the default locale converted by LocaleUtil.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            language = SpotifyLocale.getLanguage();
        } else {
            language = LocaleUtil.toLanguageTag(Locale.getDefault());
        }
        // For example, density "xxhdpi" and language "en" give "?density=xxhdpi&locale=en".
        final String query = String.format(Locale.US, "?density=%s&locale=%s", density, language);
        final String url = presenter.settings.storage.getString((OfferKeys.offerHubUrl), (String) null);
        // With no stored offer hub URL, the query is dropped and the manager is asked to load an
        // empty string.
        if (url == null) {
            pageUrl = "";
        } else {
            pageUrl = url + query;
        }

        manager.load(pageUrl);
    }

    public final String getUriString() {
        return "spotify:partner_activation:see_offer";
    }
}
