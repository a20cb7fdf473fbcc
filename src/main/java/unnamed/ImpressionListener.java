package unnamed;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;

/** Hears that an upsell creative was shown or clicked. */
public interface ImpressionListener {

    void logImpression(CreativeViewModel creative);

    void logClick(CreativeViewModel creative);
}
