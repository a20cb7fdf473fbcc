package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.spotify.mobile.android.spotlets.running.partners.RunningPartnerService;
import com.spotify.mobile.android.spotlets.waze.WazeService;
import com.spotify.mobile.android.ui.view.snackbar.SnackBar;

/**
 * The banners at the top of the now playing screen: the navigation app's next turn and the running
 * partner's note. Each arrives as a local broadcast; a visible one is shown on the snack bar, an
 * invisible one hides its banner. While disabled, banners are remembered but not shown. Which
 * banner showed survives a restart (saveState/restoreState).
 */
public class BannerManager {
    static final String KEY_SHOWN = "banner_manager_shown";
    static final String NAVIGATION = "navigation";
    static final String RUNNING = "running";

    private final SnackBar snackBar;
    private final FragmentManager fragmentManager;
    private final TextBanner navigationBanner;
    private final TextBanner runningBanner;
    private boolean enabled = true;
    private String shown;

    public BannerManager(SnackBar snackBar, FragmentManager fragmentManager) {
        this.snackBar = snackBar;
        this.fragmentManager = fragmentManager;
        this.navigationBanner = new TextBanner(snackBar, 1);
        this.runningBanner = new TextBanner(snackBar, 0);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        TextBanner banner = banner(this.shown);
        if (banner != null) {
            if (enabled) {
                this.snackBar.show(banner);
            } else {
                this.snackBar.hide(banner);
            }
        }
    }

    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            this.shown = savedInstanceState.getString(KEY_SHOWN);
        }
    }

    public void saveState(Bundle outState) {
        outState.putString(KEY_SHOWN, this.shown);
    }

    /** The navigation app's banner: its distance text while it has an instruction. */
    public void handleWazeIntent(Intent intent) {
        update(NAVIGATION, intent.getBooleanExtra(WazeService.EXTRA_VISIBLE, false),
                intent.getStringExtra(WazeService.EXTRA_DISTANCE_DISPLAY));
    }

    /** The running partner's banner: shown while a running context plays (it names that context). */
    public void handleIntent(Activity activity, Intent intent) {
        update(RUNNING, intent.getBooleanExtra(RunningPartnerService.EXTRA_VISIBLE, false),
                intent.getStringExtra(RunningPartnerService.EXTRA_CONTEXT_URI));
    }

    private void update(String key, boolean visible, String text) {
        TextBanner banner = banner(key);
        if (visible) {
            banner.text = text;
            this.shown = key;
            this.snackBar.add(banner);
            banner.refresh();
            if (this.enabled) {
                this.snackBar.show(banner);
            }
        } else {
            if (key.equals(this.shown)) {
                this.shown = null;
            }
            this.snackBar.hide(banner);
        }
    }

    private TextBanner banner(String key) {
        if (NAVIGATION.equals(key)) {
            return this.navigationBanner;
        }
        if (RUNNING.equals(key)) {
            return this.runningBanner;
        }
        return null;
    }

    /** The key of the banner showing now; null when none. */
    public String getShown() {
        return this.shown;
    }

    static final class TextBanner extends SnackBarItem {
        String text;
        private TextView view;

        TextBanner(SnackBar snackBar, int priority) {
            super(snackBar, priority);
        }

        @Override
        public void attach(ViewGroup parent) {
            this.view = new TextView(parent.getContext());
            refresh();
            parent.addView(this.view);
        }

        void refresh() {
            if (this.view != null) {
                this.view.setText(this.text);
            }
        }
    }
}
