/*
 * Renders the Find page through a hub presenter and starts the search screen when the search field
 * is clicked. The constructor builds one BinderConfig with binders for cards, the search field and
 * the header, plus context-menu actions and a search command handler. The view binder and the
 * presenter are both built on that config. Models arrive through updateModel, presenter state is
 * saved and restored as a Parcelable, and both the click path and openSearch end in
 * startSearchActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;
import com.google.common.base.Preconditions;

import com.spotify.mobile.android.hubframework.HubsPresenter;
import com.spotify.mobile.android.hubframework.HubsViewBinder;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard;
import com.spotify.mobile.android.hubframework.defaults.delegates.HubsDefaultImageDelegate;
import com.spotify.mobile.android.hubframework.defaults.view.HubsGlueViewBinderFactories;
import com.spotify.mobile.android.hubframework.defaults.view.HubsGlueViewBinderFactories.HeaderPolicy;
import com.spotify.mobile.android.hubframework.util.HubsPresenterStateWithModel;
import com.spotify.mobile.android.spotlets.search.transition.SearchLaunchTransitionParameters;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.FeatureIdentifier;

public final class FindHubsView implements FindView {
    private final FindHeaderBinder headerBinder;
    private final HubsPresenter presenter;
    private final HubsViewBinder viewBinder;

    public FindHubsView(Context context, FeatureIdentifier featureIdentifier, FeatureContext featureContext, CurationPageSource curationPageSource) {
        // All four arguments are required; featureContext supplies the view URI that selects the
        // view binder and is passed to the interaction loggers.
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(featureIdentifier);
        Preconditions.checkNotNull(featureContext);
        Preconditions.checkNotNull(curationPageSource);
        this.headerBinder = new FindHeaderBinder();
        HubsInteractionLogger interactionLogger = new HubsInteractionLogger(ServiceLocator.get(EventLogger.class), featureIdentifier, featureContext);
        ServiceLocator.get(GlueHubsFactory.class);
        // The search handler receives the clicked field's screen bounds and starts search from
        // them. The component ids registered here must match those used by FindHubsModelFactory;
        // the page's glue cards are drawn with their titles.
        BinderConfig binderConfig = GlueHubsFactory.create(context, featureContext).withDefaultImages().forFeature(featureIdentifier).registerActions(ContextMenuActions.createImmutableActions(context, curationPageSource, featureContext, interactionLogger).put("openSearchWithTransition", new SearchEventHandler(new BoundsCallback() {
            @Override
            public final void onPositionReceived(Rect rect) {
                FindHubsView.this.startSearchActivity(rect);
            }
        }, new HubsInteractionLogger(ServiceLocator.get(EventLogger.class), featureIdentifier, featureContext))).build()).hubs.addBinder(R.id.find_card, HubsGlueCard.NORMAL.id(), new TextCardComponent(new HubsDefaultImageDelegate(context, HubsDefaultImageDelegate.LoadPolicy.c))).addBinder(R.id.find_search_field, "find:searchField", new FindSearchFieldFactory()).addBinder(R.id.find_header, "find:header", new FindHeaderFactory()).build();
        // The view binder is created for the feature's view URI with the default header policy and
        // style, and uses the same binderConfig that the presenter receives.
        this.viewBinder = HubsGlueViewBinderFactories.forViewUri(featureContext.getViewUri()).headerPolicy(HeaderPolicy.DEFAULT).withDefaultStyle().build().createBinder(binderConfig, context);
        this.presenter = new HubsPresenter(binderConfig, this.viewBinder);
    }

    @Override
    public final Parcelable saveState() {
        return HubsPresenterStateWithModel.save(this.presenter);
    }

    @Override
    public final void restoreState(Parcelable parcelable) {
        HubsPresenterStateWithModel.restore(parcelable, this.presenter);
    }

    @Override
    public final void updateModel(HubsViewModel hubsViewModel) {
        // Each new model replaces what the presenter shows; FindResultsSubscriber calls this for
        // every loaded model.
        this.presenter.present(hubsViewModel, false);
    }

    @Override
    public final void scrollToTop() {
        this.viewBinder.scrollTo(0);
    }

    public final View getView() {
        return this.viewBinder.getView();
    }

    @Override
    public final void openSearch() {
        // If no view with this id is found, search opens with null bounds and therefore without
        // the launch transition.
        View findViewById = getView().findViewById(2131951723);
        if (findViewById != null) {
            startSearchActivity(ViewTransitionHelpers.getScreenBounds(findViewById));
        } else {
            startSearchActivity(null);
        }
    }

    // Opens search; with the given bounds it animates the header text into the search field.
    final void startSearchActivity(Rect rect) {
        Context context = getView().getContext();
        IntentBuilder intentBuilder = IntentFactory.forUri(context, ViewUris.SEARCH.toString()).build();
        // The in-animation extra is 0 and the out-animation extra is a resource id; both travel on
        // the search intent.
        intentBuilder.intent.putExtra("extra_animation_in", 0);
        intentBuilder.intent.putExtra("extra_animation_out", 2130968607);
        Intent intent = intentBuilder.intent;
        // Without bounds the intent carries no transition parameters, and the header text is never
        // measured.
        if (rect != null) {
            intent.putExtra("EXTRA_TRANSITION_PARAMS", new SearchLaunchTransitionParameters(rect));
            TextView textView = this.headerBinder.headerText;
            if (textView != null) {
                Rect screenBounds = ViewTransitionHelpers.getScreenBounds(textView);
                // getTransitionParams must return the parameters put on the intent just above. The
                // animated view records the title's current screen bounds, its text, and its
                // cumulative alpha and scale.
                Preconditions.checkNotNull(ViewTransitionHelpers.getTransitionParams(intent)).animatedView = Preconditions.checkNotNull(new SearchLaunchTransitionParameters.AnimatedViewInfo(screenBounds, textView.getText().toString(), ViewTransitionHelpers.getCumulativeAlpha(textView), ViewTransitionHelpers.getCumulativeScaleX(textView), ViewTransitionHelpers.getCumulativeScaleY(textView)));
                textView.setDrawingCacheEnabled(false);
            }
        }
        IntentExtras.putFeatureIdentifier(intent, FeatureIdentifiers.FIND);
        context.startActivity(intent);
    }
}
