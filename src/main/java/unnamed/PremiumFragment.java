package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

import java.util.Locale;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

/**
 * The premium screen that a link opens: the account's plan as the session reports it (the core's
 * product type) and, unless the account is premium, the premium offer, which opens the premium
 * upsell dialog (UpsellDialogs for Reason.PREMIUM, as the player's premium upsell does). The plan
 * is only read here: only the session's own product type makes the account premium.
 */
public class PremiumFragment extends ScreenFragment {
    private TextView plan;
    private Button offer;
    private Subscription subscription = Subscriptions.unsubscribed();

    public static PremiumFragment newInstance(Flags flags) {
        return withArguments(new PremiumFragment(), ScreenFragment.ARG_FLAGS, flags);
    }

    @Override
    public String getTitle(Context context, Flags flags) {
        return "Premium";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = ScreenViews.page(context, getTitle(context, getFlags()));
        plan = new TextView(context);
        root.addView(plan);
        offer = new Button(context);
        offer.setText(R.string.player_bottombar_lyrics_upsellview_button_try);
        offer.setVisibility(View.GONE);
        offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpsellDialogs.create(getFlags(), Reason.PREMIUM, null, null).show(getActivity());
            }
        });
        root.addView(offer);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        subscription.unsubscribe();
        subscription = ServiceLocator.get(NavigationObservableHolder.class).sessionState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> showPlan(state), error -> Logger.error(error, "Premium: no session state"));
    }

    @Override
    public void onStop() {
        subscription.unsubscribe();
        super.onStop();
    }

    /** The plan line, and the offer for every account that is not premium. */
    void showPlan(SessionState state) {
        if (plan == null) {
            return;
        }
        boolean premium = isPremium(state);
        if (!state.isLoggedIn()) {
            plan.setText("Log in to see your plan");
        } else {
            String type = state.getProductType() == null ? "free" : state.getProductType();
            plan.setText("Your plan: " + type.substring(0, 1).toUpperCase(Locale.US) + type.substring(1));
        }
        offer.setVisibility(premium || !state.isLoggedIn() ? View.GONE : View.VISIBLE);
    }

    /** Premium is the session's product type "premium" only. */
    static boolean isPremium(SessionState state) {
        return state != null && state.isLoggedIn() && "premium".equals(state.getProductType());
    }

    /** The plan line shown. */
    public String getPlan() {
        return plan == null ? "" : String.valueOf(plan.getText());
    }

    /** The offer button (shown for accounts that are not premium). */
    public View getOffer() {
        return offer;
    }
}
