package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.service.session.SessionState;
import com.spotify.mobile.android.spotlets.bundling.placebo.BundlingPlaceboBannerFlag;

/** What the bundling banner needs to know of the session: the product, the account and the flags. */
public final class BannerSessionState {
    public String productType;
    public SessionState.AccountState accountState;
    public Flags flags;

    public BannerSessionState(Flags flags) {
        this.flags = flags;
    }

    public boolean isFlagEnabled(BundlingPlaceboBannerFlag flag) {
        return flags != null && flags.isEnabled(flag.key);
    }
}
