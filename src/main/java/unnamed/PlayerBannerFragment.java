package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spotify.android.flags.Flags;

/**
 * A banner of the player screen: shown for the free tier (the "Enabled" experiment of its flags),
 * a click on it logged by its click tracker.
 */
public class PlayerBannerFragment extends BaseFragment {
    NavigationObservableHolder session;
    ClickTracker2 clickTracker;
    Flags flags;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView banner = new TextView(inflater.getContext());
        banner.setVisibility(isShown() ? View.VISIBLE : View.GONE);
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickTracker != null) {
                    clickTracker.logClick(PlayerBannerFragment.this, "banner");
                }
            }
        });
        return banner;
    }

    /** Whether the banner shows: only for the free tier. */
    public final boolean isShown() {
        return PlaybackFlags.isEnabled(flags);
    }
}
