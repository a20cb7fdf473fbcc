/*
 * Builds a playlist context menu in steps whose return types set the call order: forPage,
 * withViewUri, setOptionOne, setOptionTwo, then build. build wraps the collected values in a
 * PlaylistContextMenu and passes it, with the page context and the playlist loader, to
 * ContextMenu.create.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Optional;
import com.spotify.instrumentation.PageIdentifiers;
import com.spotify.music.libs.viewuri.ViewUri;

public final class PlaylistContextMenuBuilder implements OptionOneStep, OptionTwoStep, BuildStep, PageStep, ViewUriStep {
    private final Context context;
    private PageContext<Playlist2> pageContext;
    private boolean optionTwo;
    private boolean optionOne;
    /**
     * Nothing in this class sets extras, so build falls back to LoggingContext.DEFAULT.
     */
    private Optional<LoggingContext> extras = Optional.absent();
    private ViewUri viewUri;

    public PlaylistContextMenuBuilder(Context context) {
        this.context = context;
    }

    @Override
    public final ContextMenu build() {
        // Context and view URI go through Preconditions2.checkNotNull, but pageContext does not
        // and stays null if forPage was never called.
        PlaylistContextMenu contextMenuModel = new PlaylistContextMenu(
                Preconditions2.checkNotNull(this.context),
                Preconditions2.checkNotNull(this.viewUri),
                this.optionOne,
                this.optionTwo,
                this.extras.or(LoggingContext.DEFAULT)
        );

        return ContextMenu.create(this.pageContext, EntityLoaders.playlistLoader, contextMenuModel);
    }

    @Override
    public final OptionOneStep withViewUri(ViewUri viewUri) {
        this.viewUri = viewUri;
        return this;
    }

    @Override
    public final OptionTwoStep setOptionOne(boolean isOptionOne) {
        this.optionOne = isOptionOne;
        return this;
    }

    @Override
    public final ViewUriStep forPage(String uri, String loggingParams) {
        // The page is always tagged PageIdentifiers.V, whatever uri is passed.
        this.pageContext = PageContext.create(PageIdentifiers.V, uri, loggingParams);
        return this;
    }

    @Override
    public final BuildStep setOptionTwo(boolean optionTwo) {
        this.optionTwo = optionTwo;
        return this;
    }
}
