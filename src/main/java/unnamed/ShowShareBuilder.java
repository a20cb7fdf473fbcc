/*
 * Collects a show's page data and view URI through a four-step chain of setShowPageData,
 * setViewUri, proceed and build. build produces a ContextMenu that loads the show with the show
 * loader and renders it with ShowContextMenu.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Optional;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.mobile.android.playlist.model.Show;
import com.spotify.music.libs.viewuri.ViewUri;

final class ShowShareBuilder implements ShowShareBuildStep, ShowShareConfigStep, ShowShareStartStep, ShowShareUriStep {
    private final Context context;
    /**
     * No method here sets contextInfo, so build always passes LoggingContext.DEFAULT.
     */
    private Optional<LoggingContext> contextInfo = Optional.absent();
    private PageContext<Show> pageContext;
    private ViewUri viewUri;

    public ShowShareBuilder(Context context) {
        this.context = context;
    }

    @Override
    public final ShowShareConfigStep setViewUri(ViewUri viewUri) {
        this.viewUri = viewUri;
        return this;
    }

    @Override
    public final ShowShareBuildStep proceed() {
        return this;
    }

    @Override
    public final ShowShareUriStep setShowPageData(String str, String str2) {
        this.pageContext = PageContext.create(PageIdentifiers.CONTEXTMENU_SHOW, str, str2);
        return this;
    }

    @Override
    public final ContextMenu build() {
        return ContextMenu.create(this.pageContext, EntityLoaders.showLoader,
                new ShowContextMenu(Preconditions2.checkNotNull(this.context),
                        Preconditions2.checkNotNull(this.viewUri),
                        this.contextInfo.or(LoggingContext.DEFAULT)));
    }
}
