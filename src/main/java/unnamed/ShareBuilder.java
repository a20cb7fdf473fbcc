/*
 * Gathers the data for a generic share context menu through a fixed chain of steps: setPageData,
 * setName, setImageUri, setViewUri and setDescription, then an optional setContextInfo and build.
 * build hands the collected values to a BaseShareMenu, builds it and wraps the result in a
 * ContextMenu. The fields are protected and build is not final, so subclasses can read the
 * collected state and replace the final assembly.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.google.common.base.Optional;
import com.spotify.android.flags.Flags;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.spotlets.share.logging.ShareEventLogger;
import com.spotify.music.libs.viewuri.ViewUri;

public class ShareBuilder implements ShareDescriptionStep, ShareImageStep, ShareItemStep, ShareConfigStep, ShareNameStep,
        ShareViewUriStep {
    protected final Context context;
    protected String description;
    protected Flags flags;
    protected Uri imageUri;
    protected String name;
    protected ShareEventLogger shareEventLogger;
    protected ViewUri viewUri;
    protected PageContext<LinkUri> pageContext;
    protected Optional<LoggingContext> contextInfo = Optional.absent();

    public ShareBuilder(Context context, Flags flags, ShareEventLogger shareEventLogger) {
        this.context = context;
        this.flags = flags;
        this.shareEventLogger = shareEventLogger;
    }

    @Override
    public ContextMenu build() {
        // name, imageUri, viewUri, flags, logger and context are checked here. description and
        // pageContext may still be null, and an unset contextInfo becomes LoggingContext.DEFAULT.
        return ContextMenu
                .create(new BaseShareMenu(Preconditions2.checkNotNull(this.flags),
                        Preconditions2.checkNotNull(this.shareEventLogger),
                        Preconditions2.checkNotNull(this.context),
                        Preconditions2.checkNotNull(this.name),
                        Preconditions2.checkNotNull(this.imageUri),
                        Preconditions2.checkNotNull(this.viewUri), this.description,
                        this.contextInfo.or(LoggingContext.DEFAULT), this.pageContext).build());
    }

    @Override
    public final ShareConfigStep setContextInfo(LoggingContext contextInfo) {
        this.contextInfo = Optional.of(contextInfo);
        return this;
    }

    @Override
    public final ShareNameStep setPageData(String name, String imageUri, String str) {
        // The first argument is also parsed as a LinkUri and stored as the page item.
        this.pageContext = PageContext.create(PageIdentifiers.CONTEXTMENU_SHARE, name, imageUri, str,
                LinkUri.parse(name));
        return this;
    }

    @Override
    public final ShareImageStep setName(String str) {
        this.name = str;
        return this;
    }

    @Override
    public final ShareViewUriStep setImageUri(Uri uri) {
        // The image URI and view URI are checked as soon as they are set; the name is checked only
        // at build.
        this.imageUri = Preconditions2.checkNotNull(uri);
        return this;
    }

    @Override
    public final ShareDescriptionStep setViewUri(ViewUri viewUri) {
        this.viewUri = Preconditions2.checkNotNull(viewUri);
        return this;
    }

    @Override
    public final ShareConfigStep setDescription(String description) {
        this.description = description;
        return this;
    }
}
