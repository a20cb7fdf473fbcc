package unnamed;

import android.content.Context;

import com.spotify.mobile.android.hubframework.delegates.HubsContentOperation;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.FuncN;

/**
 * Loads the collection page's content (see CollectionHubsBuilder): a section each for the saved
 * albums, artists, stations and shows, each a header (that opens the section's page) and a row of
 * cards, shown as soon as every section has its first value and again on every change. A section
 * with no items shows nothing.
 */
public final class CollectionEventListener extends HubsContentOperation {
    private final CollectionHubsBuilder builder;

    public CollectionEventListener(CollectionHubsBuilder builder) {
        this.builder = builder;
    }

    /** A section's title: the string collection_section_<group>, else the group's name. */
    static int titleRes(Context context, String group) {
        return context.getResources().getIdentifier("collection_section_" + group, "string", context.getPackageName());
    }

    private void add(List<Observable<List<HubsComponentModel>>> sections, String group, Func1<HomeSectionsModel, Displayable[]> items,
                     CollectionListView.Kind page) {
        int title = titleRes(builder.context, group);
        if (title == 0) {
            title = R.string.collection_strings_default;
        }
        sections.add(builder.createHubs(title, items, group, CollectionListView.pageUri(page)));
    }

    @Override
    public Observable<? extends HubsViewModel> load(String key, TriggerInfo triggerInfo) {
        List<Observable<List<HubsComponentModel>>> sections = new ArrayList<Observable<List<HubsComponentModel>>>();
        add(sections, "albums", builder.primaryItems, CollectionListView.Kind.ALBUMS);
        add(sections, "artists", builder.secondaryItems, CollectionListView.Kind.ARTISTS);
        add(sections, "stations", builder.tertiaryItems, CollectionListView.Kind.STATIONS);
        add(sections, "shows", builder.quaternaryItems, CollectionListView.Kind.SHOWS);
        return Observable.combineLatest(sections, new FuncN<HubsViewModel>() {
            @Override
            public HubsViewModel call(Object... values) {
                List<HubsComponentModel> body = new ArrayList<HubsComponentModel>();
                for (Object section : values) {
                    @SuppressWarnings("unchecked")
                    List<HubsComponentModel> models = (List<HubsComponentModel>) section;
                    body.addAll(models);
                }
                return HubsImmutableViewModel.builder().setId("collection-favorites").setBody(body).build();
            }
        });
    }
}
