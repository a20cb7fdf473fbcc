/*
 * Produces context-menu view models for a page context, either directly or as an Observable, and
 * adjusts an existing model for offline state.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;

import rx.internal.operators.EmptyObservableHolder;
import rx.Observable;

public interface ContextMenuProvider2<T> {

    /**
     * Passes models through decorate unchanged, emits nothing on the observable path, and throws
     * if asked for a model directly.
     */
    public static final ContextMenuProvider2<Void> noOp = new ContextMenuProvider2<Void>() {
        @Override
        public final ContextMenuViewModel decorate(ContextMenuViewModel contextMenuModel, boolean isOffline) {
            return contextMenuModel;
        }

        @Override
        public final ContextMenuViewModel createViewModel(PageContext<Void> context) {
            throw new UnsupportedOperationException("should never be invoked");
        }

        @Override
        public final Observable<ContextMenuViewModel> createViewModelObservable(PageContext<Void> context, Flags flags) {
            return Observable.empty();
        }
    };

    ContextMenuViewModel decorate(ContextMenuViewModel contextMenuModel, boolean isOffline);

    ContextMenuViewModel createViewModel(PageContext<T> pageContext);

    /**
     * Only this observable path receives Flags.
     */
    Observable<ContextMenuViewModel> createViewModelObservable(PageContext<T> pageContext, Flags flags);
}
