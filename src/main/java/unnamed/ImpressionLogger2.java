package unnamed;

import android.content.Context;
import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;

/**
 * Impression listener of the upsell creatives: logs each impression and click into the app's
 * event log, tagged with the app's package.
 */
public class ImpressionLogger2 implements ImpressionListener {
    final Context context;
    private final EventLogger3 eventLogger = new EventLogger3();

    public ImpressionLogger2(Context context) {
        this.context = context;
    }

    @Override
    public void logImpression(CreativeViewModel creative) {
        eventLogger.log(new UrlLoggerImpl.CreativeEvent("upsell_impression", creative, null, context.getPackageName()));
    }

    @Override
    public void logClick(CreativeViewModel creative) {
        eventLogger.log(new UrlLoggerImpl.CreativeEvent("upsell_click", creative, null, context.getPackageName()));
    }
}
