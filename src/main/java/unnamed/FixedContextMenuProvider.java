/*
 * Context-menu provider that hands out the one view model given at construction, both directly and
 * as a single-item observable, and returns models given to decorate unchanged.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;

public final class FixedContextMenuProvider implements ContextMenuProvider2<Void> {
    /**
     * Returned as is on every call, whatever the page context or flags; it is null if the
     * constructor received null.
     */
    private final ContextMenuViewModel viewModel;

    public FixedContextMenuProvider(ContextMenuViewModel contextMenuViewModel) {
        this.viewModel = contextMenuViewModel;
    }

    @Override
    public final ContextMenuViewModel decorate(ContextMenuViewModel contextMenuModel, boolean isOffline) {
        return contextMenuModel;
    }

    @Override
    public final ContextMenuViewModel createViewModel(PageContext<Void> pageContext) {
        return this.viewModel;
    }

    @Override
    public final Observable<ContextMenuViewModel> createViewModelObservable(PageContext<Void> pageContext, Flags flags) {
        return (Observable<ContextMenuViewModel>) ScalarSynchronousObservable.create(this.viewModel);
    }
}
