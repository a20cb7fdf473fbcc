package unnamed;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent;
import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.RequestBuilder;

import rx.Observable;
import rx.functions.Func1;

/** Wrappers of hubs page loading: error states shown in place of a failed page. */
public final class HubsComponents {
    private HubsComponents() {
    }

    /** A page showing only an empty-state component with the icon, title and subtitle. */
    public static HubsViewModel emptyState(SpotifyIconV2 icon, String title, String subtitle) {
        HubsComponentModel emptyState = HubsImmutableComponentModel.builder()
                .setId("empty-state")
                .setComponentId(HubsGlueComponent.EMPTY_STATE)
                .setText(HubsImmutableComponentText.builder().title(title).subtitle(subtitle).build())
                .setImages(HubsImmutableComponentImages.builder().icon(icon).build())
                .build();
        return HubsImmutableViewModel.builder().setBodyArray(emptyState).build();
    }

    /** The loading of a content operation's pages, showing an error state when it fails. */
    public static HubsContentAction create(final HubsContentOperation operation, String errorTitle, String errorSubtitle) {
        return create(new HubsContentAction() {
            @Override
            protected Observable<? extends HubsViewModel> load(String key, HubsContentOperation.TriggerInfo triggerInfo) {
                return operation.load(key, triggerInfo);
            }
        }, errorTitle, errorSubtitle);
    }

    /** The content operation of a page that loads through the action. */
    public static HubsContentOperation create(HubsContentAction action) {
        return new HubsContentOperationImpl(action);
    }

    /** The content operation of a page that loads through the action (a page loader). */
    public static HubsContentOperation asPageLoader(HubsContentAction action) {
        return create(action);
    }

    /** The action, with its failures logged (with the page key) before they reach the page. */
    public static HubsContentAction wrap(final HubsContentAction action) {
        return new HubsContentAction() {
            @Override
            @SuppressWarnings("unchecked")
            protected Observable<? extends HubsViewModel> load(String key, HubsContentOperation.TriggerInfo triggerInfo) {
                return ((Observable<HubsViewModel>) action.perform(key, triggerInfo)).doOnError(new ViewModelErrorLogger(key));
            }
        };
    }

    /** Same as wrap: failures are logged, then shown as the page's error. */
    public static HubsContentAction withErrorHandling(HubsContentAction action) {
        return wrap(action);
    }

    /**
     * The page of the key (a page uri) requested through the router and turned into a view model
     * by the loader; a page without body items shows an empty state with the title and subtitle.
     */
    public static HubsContentAction withEmptyState(final Observable.Transformer<Response, HubsViewModel> loader,
            final String emptyTitle, final String emptySubtitle) {
        return new HubsContentAction() {
            @Override
            protected Observable<? extends HubsViewModel> load(String key, HubsContentOperation.TriggerInfo triggerInfo) {
                RxResolver resolver = ServiceLocator.get(RxResolver.class);
                return resolver.resolve(RequestBuilder.get(key).build()).compose(loader).map(new Func1<HubsViewModel, HubsViewModel>() {
                    @Override
                    public HubsViewModel call(HubsViewModel model) {
                        return model.body().isEmpty() ? emptyState(SpotifyIconV2.RUNNING, emptyTitle, emptySubtitle) : model;
                    }
                });
            }
        };
    }

    /** The empty state with the title and subtitle texts. */
    public static EmptyStateBuilder withText(EmptyStateBuilder emptyState, String title, String subtitle) {
        emptyState.title = title;
        emptyState.subtitle = subtitle;
        return emptyState;
    }

    /** The empty state in the default style: the glue empty state (see build). */
    public static EmptyStateBuilder withDefaultStyle(EmptyStateBuilder emptyState) {
        return emptyState;
    }

    /** The page showing the empty state: the glue empty state with the artist icon and the texts. */
    public static HubsViewModel build(EmptyStateBuilder emptyState) {
        return emptyState(SpotifyIconV2.ARTIST, emptyState.title, emptyState.subtitle);
    }

    /**
     * The page of the key (a hubs page uri) requested through the router; a page without body
     * items shows the empty-state page instead.
     */
    public static HubsContentOperation withEmptyStatePage(final HubsViewModel emptyState) {
        return new HubsContentOperation() {
            @Override
            public Observable<? extends HubsViewModel> load(String key, HubsContentOperation.TriggerInfo triggerInfo) {
                RxResolver resolver = ServiceLocator.get(RxResolver.class);
                return new com.spotify.cosmos.android.RxTypedResolver<com.spotify.mobile.android.hubframework.model.json.HubsJsonViewModel>(
                        com.spotify.mobile.android.hubframework.model.json.HubsJsonViewModel.class, resolver)
                        .resolve(RequestBuilder.get(key).build())
                        .map(new Func1<HubsViewModel, HubsViewModel>() {
                            @Override
                            public HubsViewModel call(HubsViewModel model) {
                                return model.body().isEmpty() ? emptyState : model;
                            }
                        });
            }
        };
    }

    /** The header with the title and subtitle. */
    public static HeaderModel withTitles(HeaderModel header, String title, String subtitle) {
        return header.withTitles(title, subtitle);
    }

    /** The glue header component of the header (its title and subtitle). */
    public static HubsComponentModelBuilder asGlueHeader(HeaderModel header) {
        return HubsImmutableComponentModel.builder()
                .setId("header")
                .setComponentId(HubsGlueComponent.HEADER)
                .setText(HubsImmutableComponentText.builder().title(header.title).subtitle(header.subtitle).build());
    }

    public static HubsComponentModel toComponent(HubsComponentModelBuilder builder) {
        return builder.build();
    }

    /** The loading of the page, showing an error state (title, subtitle) when it fails. */
    public static HubsContentAction create(final HubsContentAction action, final String errorTitle, final String errorSubtitle) {
        return new HubsContentAction() {
            @Override
            @SuppressWarnings("unchecked")
            protected Observable<? extends HubsViewModel> load(String key, HubsContentOperation.TriggerInfo triggerInfo) {
                Observable<HubsViewModel> models = (Observable<HubsViewModel>) action.perform(key, triggerInfo);
                return models.onErrorReturn(new Func1<Throwable, HubsViewModel>() {
                    @Override
                    public HubsViewModel call(Throwable error) {
                        return emptyState(SpotifyIconV2.ERROR, errorTitle, errorSubtitle);
                    }
                });
            }
        };
    }

    /** The registry with the default hubs components (rows, cards, headers) after its own. */
    public static ViewBinderLookup extend(ViewBinderLookup registry) {
        return ViewBinderLookups.combine(registry, new DefaultComponentBinders());
    }

    /**
     * The source's pages as a content operation; a page without body items shows the placeholder
     * page instead (the driving hub's empty state).
     */
    public static HubsContentOperation withPlaceholder(HubsContentSource source, final HubsViewModel placeholder) {
        final HubsContentOperation operation = source.asOperation();
        return new HubsContentOperation() {
            @Override
            public Observable<? extends HubsViewModel> load(String key, HubsContentOperation.TriggerInfo triggerInfo) {
                return operation.load(key, triggerInfo).map(new Func1<HubsViewModel, HubsViewModel>() {
                    @Override
                    public HubsViewModel call(HubsViewModel model) {
                        return model.body().isEmpty() ? placeholder : model;
                    }
                });
            }
        };
    }
}
