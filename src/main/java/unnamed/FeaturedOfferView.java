/*
 * Inflates the featured offer layout into a parent, binds its header, subtitle and action button,
 * and serves as FeaturedOfferPresenter's OfferView. attach must run before any setter. It inflates
 * the views and then subscribes the presenter, whose onNext arrives synchronously during subscribe
 * and calls the setters. detach unsubscribes and clears presenter.view before removing the root.
 * Close and skip both go through presenter.onDismiss, which performs DISMISS and then calls
 * dismiss here to show the panel.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.spotify.mobile.android.spotlets.ads.products.sponsoredsessions.units.interactions.AdInteraction;

public final class FeaturedOfferView
    implements AdLayout, OfferView
{

    private Button actionButton;
    private TextView headerView;
    final FeaturedOfferPresenter presenter;
    private final PanelCallbacks panel;
    private View rootView;
    private TextView subtitleView;

    public FeaturedOfferView(PanelCallbacks panelcallbacks, FeaturedOfferPresenter featuredofferpresenter)
    {
        presenter = featuredofferpresenter;
        panel = panelcallbacks;
    }

    @Override
    public final void attach(ViewGroup viewgroup)
    {
        // Inflating with attachToRoot false and then calling addView makes rootView the inflated
        // layout itself, which detach can remove.
        rootView = LayoutInflater.from(viewgroup.getContext()).inflate(2130903638, viewgroup, false);
        viewgroup.addView(rootView);
        headerView = (TextView)rootView.findViewById(2131954264);
        subtitleView = (TextView)rootView.findViewById(2131954265);
        actionButton = (Button)rootView.findViewById(2131954266);
        actionButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View view)
            {
                // A click accepts whatever ad onNext last stored in currentAd.
                FeaturedOfferPresenter featuredofferpresenter = presenter;
                featuredofferpresenter.interactor.perform(AdInteraction.ACCEPT, featuredofferpresenter.currentAd);
            }
        });
        // view must be set before subscribing, because the ad is delivered during subscribe and
        // onNext writes to view.
        presenter.view = this;
        FeaturedOfferPresenter featuredofferpresenter = presenter;
        featuredofferpresenter.subscriptions.add(featuredofferpresenter.interactor.observable.subscribe(featuredofferpresenter));
    }

    @Override
    public final void detach(ViewGroup viewgroup)
    {
        FeaturedOfferPresenter featuredofferpresenter = presenter;
        featuredofferpresenter.subscriptions.unsubscribe();
        featuredofferpresenter.view = null;
        viewgroup.removeView(rootView);
    }

    @Override
    public final void dismiss()
    {
        panel.show();
    }

    @Override
    public final void onClose()
    {
        presenter.onDismiss();
    }

    @Override
    public final void onSkip()
    {
        presenter.onDismiss();
    }

    @Override
    public final void setButtonText(String s)
    {
        actionButton.setText(s);
    }

    @Override
    public final void setButtonVisible(boolean flag)
    {
        Button button = actionButton;
        int i;
        if (flag)
        {
            // 0 and 8 are View.VISIBLE and View.GONE. GONE also frees the button's layout space.
            i = 0;
        } else
        {
            i = 8;
        }
        button.setVisibility(i);
    }

    @Override
    public final void setHeaderText(String s)
    {
        headerView.setText(s);
    }

    @Override
    public final void setPanelTitle(String s)
    {
        panel.setTitle(s);
    }

    @Override
    public final void setSubtitle(String s)
    {
        subtitleView.setText(s);
    }
}
