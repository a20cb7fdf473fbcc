package unnamed;

import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.music.libs.viewuri.ViewUris;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationInfoDialogActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.dialogs.AssistedCurationNamingActivity;
import com.spotify.music.spotlets.nft.gravity.assistedcuration.preview.AssistedCurationPreviewsActivity;

/**
 * Injects the mix builder's activities of the nft package (in another package) with their graphs:
 * the previews screen (AssistedCurationPreviewsInjector), and the info dialog and naming dialog
 * (DialogSubcomponentImpl, which logs them on the mix builder's page).
 */
public final class AssistedCurationActivityInjection {
    private AssistedCurationActivityInjection() {
    }

    public static void inject(AssistedCurationPreviewsActivity activity) {
        new AssistedCurationPreviewsInjector((AppComponentImpl) MusicApplication.component(activity), new ActivityModule(activity),
                new PreviewModule(null, ViewUris.ASSISTED_CURATION, PageIdentifiers.ASSISTED_CURATION), (byte) 0).inject(activity);
    }

    public static void inject(AssistedCurationInfoDialogActivity activity) {
        dialogs(activity).injectInfoDialog(activity);
    }

    public static void inject(AssistedCurationNamingActivity activity) {
        dialogs(activity).injectNamingActivity(activity);
    }

    private static AssistedCurationComponent3 dialogs(HostActivity activity) {
        return new DialogSubcomponentImpl(MusicApplication.component(activity), new CosmosModule(activity),
                new AssistedCurationLoggerParams(ViewUris.ASSISTED_CURATION, PageIdentifiers.ASSISTED_CURATION));
    }
}
