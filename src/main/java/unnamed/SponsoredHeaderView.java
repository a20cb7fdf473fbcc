package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.spotify.mobile.android.spotlets.ads.model.SponsorshipAdData;

/**
 * The header of a sponsored list page: "Presented by" and the sponsor's logo. It binds to its view
 * model when it comes on screen: the sponsor's ad data fills the logo and makes a tap open the
 * sponsor's link, and the page's impression is counted once. Without ad data it shows the text
 * only and a tap does nothing.
 */
public class SponsoredHeaderView extends LinearLayout {
    public SponsorshipViewModel viewModel;
    final TextView labelView;
    final ImageView logoView;
    String clickUrl;

    public SponsoredHeaderView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        this.labelView = new TextView(context);
        this.labelView.setText("Presented by");
        this.logoView = new ImageView(context);
        addView(this.labelView);
        addView(this.logoView);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                openClickUrl();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        bind();
    }

    /** Loads the sponsor's ad data and counts the impression; does nothing without a view model. */
    public void bind() {
        if (this.viewModel == null) {
            return;
        }
        this.viewModel.loadAdData(new SponsorshipViewModel.AdDataListener() {
            @Override
            public void onAdData(SponsorshipAdData adData) {
                showAdData(adData);
            }
        });
        this.viewModel.onHeaderShown();
    }

    void showAdData(SponsorshipAdData adData) {
        this.clickUrl = adData.getClickUrl();
        if (!TextUtils.isEmpty(adData.getLogoUrl())) {
            ServiceLocator.get(PicassoProvider.class).getPicasso()
                    .load(adData.getLogoUrl()).into(this.logoView);
        }
    }

    /** Opens the sponsor's link; false (nothing opened) before the ad data has arrived. */
    boolean openClickUrl() {
        if (TextUtils.isEmpty(this.clickUrl)) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.clickUrl));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
        return true;
    }
}
