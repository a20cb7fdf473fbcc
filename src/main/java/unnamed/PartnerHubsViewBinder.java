package unnamed;

import android.content.Context;

/** The view of the partner offer page: its components in one full-screen list. */
public class PartnerHubsViewBinder extends SimpleHubsViewBinder {
    public PartnerHubsViewBinder(BinderConfig config, Context context) {
        super(context, config);
    }
}
