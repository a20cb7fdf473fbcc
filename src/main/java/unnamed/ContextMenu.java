package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.android.glue.patterns.contextmenu.model.ContextMenuViewModel;
import com.spotify.cosmos.android.Resolver;

import rx.Observable;
import rx.functions.Func1;

/**
 * A context menu ready to be shown: either a fixed view model, or a page whose model a loader
 * fetches and a provider turns into view models (first a loading one, then the loaded one). The
 * config's transformer, when set, is applied to every view model before it is shown.
 */
public class ContextMenu<T> {
    public static final ContextMenu EMPTY = fromViewModel(new ContextMenuViewModel());

    /** Settings applied when the menu is shown. */
    public static final class Config {
        public Func1<ContextMenuViewModel, ContextMenuViewModel> viewModelTransformer;
    }

    public final Config config = new Config();
    private final PageContext<T> pageContext;
    private final ModelLoader2<T> loader;
    private final ContextMenuProvider2<T> provider;
    private final ContextMenuViewModel fixedViewModel;

    private ContextMenu(PageContext<T> pageContext, ModelLoader2<T> loader, ContextMenuProvider2<T> provider, ContextMenuViewModel fixedViewModel) {
        this.pageContext = pageContext;
        this.loader = loader;
        this.provider = provider;
        this.fixedViewModel = fixedViewModel;
    }

    public static <T> ContextMenu<T> create(PageContext<T> pageContext, ModelLoader2<T> loader, ContextMenuProvider2<T> provider) {
        return new ContextMenu<>(pageContext, loader, provider, null);
    }

    public static <T> ContextMenu<T> create(ContextMenuViewModel viewModel) {
        return new ContextMenu<>(null, null, null, viewModel);
    }

    public static <T> ContextMenu<T> from(ContextMenuViewModel viewModel) {
        return create(viewModel);
    }

    public static <T> ContextMenu<T> fromViewModel(ContextMenuViewModel viewModel) {
        return create(viewModel);
    }

    public static <T> ContextMenu<T> of(ContextMenuViewModel viewModel) {
        return create(viewModel);
    }

    public PageContext<T> getPageContext() {
        return pageContext;
    }

    public boolean isEmpty() {
        return fixedViewModel != null && fixedViewModel.items.isEmpty() && provider == null;
    }

    private ContextMenuViewModel transform(ContextMenuViewModel viewModel) {
        return config.viewModelTransformer != null ? config.viewModelTransformer.call(viewModel) : viewModel;
    }

    /** What to show at once: the fixed view model, or the provider's loading one. */
    public ContextMenuViewModel initialViewModel() {
        if (fixedViewModel != null) {
            return transform(fixedViewModel);
        }
        ContextMenuViewModel loading = provider.createViewModel(pageContext);
        loading.loading = true;
        return transform(loading);
    }

    /**
     * The view models to show: the initial one, then (for a loaded menu) the one the provider makes
     * from the loaded page.
     */
    public Observable<ContextMenuViewModel> viewModels(Context context, Resolver resolver, final Flags flags) {
        if (fixedViewModel != null) {
            return Observable.just(transform(fixedViewModel));
        }
        Observable<ContextMenuViewModel> loaded = loader.load(context, resolver, pageContext).flatMap(new Func1<PageContext<T>, Observable<ContextMenuViewModel>>() {
            @Override
            public Observable<ContextMenuViewModel> call(PageContext<T> page) {
                return provider.createViewModelObservable(page, flags);
            }
        }).map(new Func1<ContextMenuViewModel, ContextMenuViewModel>() {
            @Override
            public ContextMenuViewModel call(ContextMenuViewModel viewModel) {
                viewModel.loading = false;
                return transform(viewModel);
            }
        });
        return Observable.just(initialViewModel()).concatWith(loaded);
    }
}
