package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.networkoperatorpremiumactivation.exception.TokenException;

import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The partner screen that a link opens: the mobile partner's premium offer for this user, fetched
 * with the partner token as the partner offer check does (OfferPresenter and ActivationOfferProvider)
 * each time the screen resumes. An offer shows as the partner offer page (SeeOfferFragment);
 * without one the screen says why (no partner token: the wifi texts; otherwise the partner's "no
 * offer" texts). Nothing here activates anything: that stays with the offer page's purchase step.
 */
public class PartnerFragment extends ScreenFragment implements ActivationListener {
    private OfferPresenter presenter;
    private TextView status;
    private TextView message;
    private FrameLayout offer;

    public static PartnerFragment newInstance(Flags flags) {
        return withArguments(new PartnerFragment(), ScreenFragment.ARG_FLAGS, flags);
    }

    @Override
    public String getTitle(Context context, Flags flags) {
        return context.getString(2131364010);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new OfferPresenter(this, new ActivationOfferProvider(PremiumActivationFactory.create(getActivity())));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = ScreenViews.page(context, getTitle(context, getFlags()));
        status = new TextView(context);
        status.setTextSize(18f);
        root.addView(status);
        message = new TextView(context);
        root.addView(message);
        offer = new FrameLayout(context);
        offer.setId(View.generateViewId());
        root.addView(offer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.subscriptions.add(presenter.offerRepository.fetchOffer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(presenter.createUpsellAction(true))
                .doOnTerminate(presenter.createUpsellAction(false))
                .subscribe(response -> setProgressVisible(response.offerId.equalsIgnoreCase("1D3")),
                        error -> showError(presenter.offerRepository.getUserId(), error)));
    }

    @Override
    public void onPause() {
        presenter.subscriptions.clear();
        super.onPause();
    }

    /** While the offer is fetched the screen says so. */
    @Override
    public void setButtonEnabled(boolean loading) {
        if (status != null && loading) {
            status.setText("\u2026");
            message.setText("");
        }
    }

    /** An offer: the partner offer page shows it. */
    @Override
    public void setProgressVisible(boolean threeMonths) {
        if (getView() == null) {
            return;
        }
        status.setText("");
        message.setText("");
        getChildFragmentManager().beginTransaction()
                .replace(offer.getId(), SeeOfferFragment.newInstance(getFlags()))
                .commitAllowingStateLoss();
    }

    /** No offer: why, in the partner offer check's texts. */
    @Override
    public void showError(String partnerName, Throwable error) {
        if (getView() == null || getActivity() == null) {
            return;
        }
        Logger.warn("Partner offer: %s", error);
        boolean noToken = error instanceof TokenException || error.getCause() instanceof TokenException;
        String name = partnerName == null ? "" : TextFormatter.format(partnerName, Locale.ENGLISH);
        if (noToken) {
            status.setText(getActivity().getString(2131363213));
            message.setText(getActivity().getString(2131363211));
        } else {
            status.setText(getActivity().getString(2131363216, name));
            message.setText(getActivity().getString(2131363214, name));
        }
    }

    /** The texts shown, heading first. */
    public String getStatus() {
        return status == null ? "" : String.valueOf(status.getText());
    }
}
