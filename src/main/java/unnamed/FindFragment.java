/*
 * Hosts the Find tab screen as a navigable fragment. newInstance stores an optional username
 * argument, the title, the flags and the feature id. onAttach fills the search requester and
 * navigator if injection did not. onCreateView builds a FindHubsView and a FindResultsSubscriber
 * over a FindHubsModelSource. onStart subscribes that subscriber to session-driven model loads and
 * onStop unsubscribes it, while the view's presenter state is saved under "find_state" and
 * restored in onViewCreated.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.android.flags.Flags;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.ui.NavigationItem;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

public final class FindFragment extends BaseFragment
    implements NavigationItem, FragmentProvider, FragmentCallbacks, FeatureContext {
    public FindResultsSubscriber resultsSubscriber;
    CurationPageSource navigator;
    SearchRequester searchRequester;
    private FindView presenter;
    private String title;

    public static FindFragment newInstance(String str, String str2, Flags flags) {
        FindFragment findFragment = new FindFragment();
        Bundle arguments = findFragment.getArguments();
        Bundle bundle = arguments;
        if (arguments == null) {
            bundle = new Bundle();
            findFragment.setArguments(bundle);
        }
        bundle.putString("username", str2);
        // The title lives only in this field, not in the arguments, so a fragment the system
        // recreates through its no-argument constructor reports an empty title from getTitle.
        findFragment.title = str;
        FlagsHelper.setFlags(findFragment, flags);
        IntentExtras.setFeatureIdentifier(findFragment, FeatureIdentifiers.FIND_TAB);
        return findFragment;
    }

    public final boolean isNavigable() {
        return true;
    }

    public final LoggingContext getPageIdentifier() {
        return LoggingContext.create(PageIdentifiers.FIND, null);
    }

    @Override
    public final FeatureIdentifier getFeatureIdentifier() {
        return FeatureIdentifiers.FIND;
    }

    @Override
    public final Fragment getFragment() {
        return this;
    }

    @Override
    public final void scrollToTop() {
        // resultsSubscriber is set in onCreateView, so this needs the view to exist first.
        this.resultsSubscriber.view.scrollToTop();
    }

    @Override
    public final String getTitle(Context context, Flags flags) {
        return this.title == null ? "" : this.title;
    }

    public final NavigationItem.NavigationGroup getNavigationGroup() {
        return NavigationItem.NavigationGroup.FIND;
    }

    @Override
    public final ViewUri getViewUri() {
        return ViewUris.FIND;
    }

    @Override
    public final String getViewUriString() {
        return getViewUri().toString();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
        Bundle bundle) {
        FindHubsView findView =
            new FindHubsView(getContext(), getFeatureIdentifier(), this, this.navigator);
        // onAttach runs before onCreateView, so searchRequester is non-null here. A non-empty
        // username sends a search request for it, with "default" as the second argument.
        String string = getArguments().getString("username");
        if (!TextUtils.isEmpty(string)) {
            this.searchRequester.request(string, "default").send();
        }
        this.presenter = findView;
        this.resultsSubscriber =
            new FindResultsSubscriber(new FindHubsModelSource(getContext(), FlagsHelper.getFlags(this)),
                findView);
        return findView.getView();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // presenter is set in onCreateView, which must have run before state is saved.
        bundle.putParcelable("find_state", this.presenter.saveState());
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        super.onStart();
        FindResultsSubscriber findResultsSubscriber = this.resultsSubscriber;
        // Unsubscribing first keeps a repeated onStart from leaving two subscriptions feeding the
        // same view.
        SubscriptionUtils.unsubscribeQuietly(findResultsSubscriber.subscription);
        // SessionHubsModelFunction turns each session state that passes FindHubsModelSource's
        // filters into a load. flatMap merges all of them, so a slower earlier load can still
        // deliver after a later one.
        FindHubsModelSource findHubsModelSource = findResultsSubscriber.modelSource;
        // Load on the IO scheduler, deliver results on the main scheduler.
        findResultsSubscriber.subscription = findHubsModelSource.sessionState
            .flatMap(new SessionHubsModelFunction(findHubsModelSource))
            .subscribeOn(ServiceLocator.get(SchedulerProvider.class).ioScheduler())
            .observeOn(ServiceLocator.get(SchedulerProvider.class).mainScheduler())
            .subscribe(findResultsSubscriber);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stopping ends delivery to the view; the next onStart builds a fresh subscription.
        SubscriptionUtils.unsubscribeQuietly(this.resultsSubscriber.subscription);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (bundle != null) {
            // The class loader must be set before getParcelable so the classes of the saved
            // presenter state can be unmarshalled.
            bundle.setClassLoader(getActivity().getClassLoader());
            this.presenter.restoreState(bundle.getParcelable("find_state"));
        }
    }

    protected final void accept(LegacyInjector legacyInjector) {
        legacyInjector.inject(this);
    }

    /**
     * Without a legacy injector to fill them, the search requester is a plain one (it opens no
     * screen) and the navigator is the host activity itself.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The null checks keep values that injection already set, for example through
        // FindFragmentMembersInjector.
        if (this.searchRequester == null) {
            this.searchRequester = new SearchRequester(context);
        }
        if (this.navigator == null) {
            this.navigator = new CurationPageSource() {
                @Override
                public android.app.Activity getActivity() {
                    return FindFragment.this.getActivity();
                }
            };
        }
    }
}
