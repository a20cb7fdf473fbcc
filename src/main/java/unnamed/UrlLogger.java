package unnamed;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;

/** Logs what an upsell creative shows and which of its options the user picks. */
public interface UrlLogger {

    void logImpression(CreativeViewModel creative);

    void logOptionClick(CreativeViewModel creative, String optionId);
}
