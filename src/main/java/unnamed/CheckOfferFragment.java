/*
 * Shows a loading screen while it checks for a partner premium offer, then opens the offer page or
 * shows an error dialog. onCreate builds an OfferPresenter whose provider does the fetch. onResume
 * subscribes to session states and fetches once a logged-in state arrives. The presenter then
 * calls back into this fragment through setButtonEnabled, setProgressVisible and showError. The
 * subscription is kept in the presenter's CompositeSubscription, which onPause clears, so each
 * resume starts a fresh check and logs the outcome through the EventLogger4 set in onCreate.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.music.contentviewstate.view.LoadingView;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.exception.NoOfferException;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.exception.ParsingException;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.exception.TokenException;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.model.OfferResponse;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.upsell.PartnerActivationUpsellActivity;

import java.util.Locale;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

public class CheckOfferFragment extends BaseFragment implements FragmentCallbacks, ActivationListener
{
    /**
     * Set in onCreate; logEvent throws a NullPointerException if it runs before then.
     */
    private EventLogger4 eventLogger;
    /**
     * Created in onCreate; its subscriptions are refilled by onResume and cleared by onPause.
     */
    private OfferPresenter presenter;

    /**
     * The flags go into the fragment's arguments bundle, which Android keeps when it recreates the
     * fragment, so the framework can still use the no-argument constructor.
     */
    public static Fragment newInstance(Flags flags)
    {
        CheckOfferFragment mView = new CheckOfferFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("FlagsArgumentHelper.Flags", flags);
        mView.setArguments(bundle);
        return mView;
    }

    private void logEvent(final Event2 evt) {
        eventLogger.logEvent(evt);
    }

    @Override
    public final FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.PARTNER_ACTIVATION;
    }

    public final LoggingContext2 getViewUri()
    {
        return LoggingContext2.create(PageIdentifiers.ap, ViewUris.PARTNER_ACTIVATION_CHECK_OFFER.toString());
    }

    @Override
    public final String getTitle(Context context, Flags flags)
    {
        return getResources().getString(2131364010);
    }

    /**
     * The error texts and whether the dialog button is enabled depend on the exception type,
     * checked on t and on its direct cause only, so an error wrapped twice falls to the last
     * branch. For example, a TokenException wrapped once logs "wifi_error", uses the type 1
     * strings and disables the button. An unrecognised error logs its own message as the error
     * name.
     */
    @Override
    public final void showError(String partnerName, final Throwable t) {
        // type 1 selects the wifi-only error texts, 0 the generic ones
        int type = 0;
        boolean enableBtn;

        // A missing offer is logged as the offer event "none", not as an error event.
        if (t instanceof NoOfferException || t.getCause() instanceof NoOfferException) {
            logEvent(new OfferEvents().createOfferEvent("none"));
            enableBtn = true;
        } else if (t instanceof ParsingException || t.getCause() instanceof ParsingException) {
            logEvent(new OfferEvents().createErrorEvent("parsing_error"));
            enableBtn = true;
        } else if (t instanceof TokenException || t.getCause() instanceof TokenException) {
            type = 1;
            logEvent(new OfferEvents().createErrorEvent("wifi_error"));
            enableBtn = false;
        } else {
            logEvent(new OfferEvents().createErrorEvent(t.getMessage()));
            enableBtn = true;
        }

        // A null partner name becomes an empty string, so the generic strings still get their
        // format argument.
        final Flags flags = FlagsHelper.getFlags(this);
        final String name = partnerName == null ? "" : TextFormatter.format(partnerName, Locale.ENGLISH);
        final String title;
        final String message;
        final String buttonMessage;
        // The type 1 strings take no partner name; only the generic ones insert it.
        if (type != 0) {
            title = getActivity().getString(2131363213);
            message = getActivity().getString(2131363211);
            buttonMessage = getActivity().getString(2131363212);
        } else {
            title = getActivity().getString(2131363216, new Object[] {name});
            message = getActivity().getString(2131363214, new Object[] {name});
            buttonMessage = getActivity().getString(2131363215);
        }

        PartnerFragments.showErrorDialog(this, flags, title, message, buttonMessage, enableBtn);
    }

    /**
     * The presenter passes true when the offer id equals "1D3", ignoring case, which logs "3m";
     * any other id logs "6m". In both cases the offer page replaces this fragment. The activity is
     * cast to PartnerActivationUpsellActivity, so this only works when hosted there.
     */
    @Override
    public final void setProgressVisible(final boolean containsOffer) {
        if (containsOffer) {
            logEvent(new OfferEvents().createOfferEvent("3m"));
        } else {
            logEvent(new OfferEvents().createOfferEvent("6m"));
        }

        Fragment fragment = SeeOfferFragment.newInstance(FlagsHelper.getFlags(this));
        ((PartnerActivationUpsellActivity) getActivity()).showFragment(fragment);
    }

    /**
     * Reached through the presenter's upsell actions: true at subscribe shows the spinner at once,
     * and false at termination hides and resets it. getView is null before onCreateView and after
     * the view is destroyed, and then nothing happens.
     */
    @Override
    public final void setButtonEnabled(final boolean enabled) {
        final LoadingView loadingView = ((LoadingView) getView());
        if (loadingView != null) {
            if (enabled) {
                loadingView.show(0);
            } else {
                loadingView.hide();
                loadingView.reset();
            }
        }
    }

    @Override
    public final Fragment getFragment() {
        return this;
    }

    /**
     * Logging only without saved state records the click once, not again when the fragment is
     * recreated after a configuration change.
     */
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        this.eventLogger = ServiceLocator.get(EventLogger4.class);
        this.presenter = new OfferPresenter(this, new ActivationOfferProvider(PremiumActivationFactory.create(getActivity())));

        if (paramBundle == null) {
            logEvent((new OfferEvents()).createErrorEvent("check_offer_click"));
        }
    }

    /**
     * showDelayMs of 0 makes the spinner appear as soon as setButtonEnabled(true) calls show.
     * setButtonEnabled casts getView to this LoadingView type.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle)
    {
        LoadingView loadingView = LoadingView.create(getActivity().getLayoutInflater());
        loadingView.showDelayMs = 0;
        loadingView.setCallback((LoadingViewCallback) null);
        loadingView.setBackgroundColor(ColorResources.getColor(this.getContext(), 2131820580));
        return loadingView;
    }

    /**
     * clear unsubscribes the pending fetch but keeps the CompositeSubscription usable, so the next
     * onResume can add to it. After unsubscribe, any later add would be unsubscribed immediately.
     */
    public void onPause() {
        this.presenter.subscriptions.clear();
        super.onPause();
    }

    @Override
    public void onResume() {
        OfferPresenter presenter = this.presenter;
        ViewUris.PARTNER_ACTIVATION_SEE_OFFER.toString();
        // Only session states passing state.isLoggedIn() start a fetch. The fetch runs on the io scheduler
        // and results come back on the main scheduler. The two upsell actions set the loading view
        // state through setButtonEnabled.
        Subscription subscription = ServiceLocator.get(NavigationObservableHolder.class).sessionState.filter(new Func1<SessionState, Boolean>() {
            @Override
            public final Boolean call(SessionState state) {
                return state.isLoggedIn();
            }
        }).switchMap(new Func1<SessionState, Observable<OfferResponse>>() {
            @Override
            public final Observable<OfferResponse> call(SessionState state) {
                // switchMap drops a fetch that is still running when a newer logged-in state
                // arrives, so only the latest fetch reaches the view.
                return presenter.offerRepository.fetchOffer();
            }
        }).subscribeOn(ServiceLocator.get(SchedulerProvider.class).getIoScheduler())
                .observeOn(ServiceLocator.get(SchedulerProvider.class).getMainScheduler())
                .doOnSubscribe(presenter.createUpsellAction(true)).doOnTerminate(presenter.createUpsellAction(false))
                .subscribe(new Action1<OfferResponse>() {
                    @Override
                    public final void call(final OfferResponse response) {
                        presenter.view.setProgressVisible(response.offerId.equalsIgnoreCase("1D3"));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public final void call(final Throwable t) {
                        // The provider's user id is passed as the partner name used in the error
                        // texts. The error also terminates the stream, so the doOnTerminate action
                        // hides the spinner.
                        presenter.view.showError(presenter.offerRepository.getUserId(), t);
                    }
                });
        // Kept in the presenter so that onPause can end it.
        presenter.subscriptions.add(subscription);

        super.onResume();
    }

    public final String getUriString()
    {
        return "spotify:partner_activation:check_offer";
    }
}
