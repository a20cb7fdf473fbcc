/*
 * Builds the Find page's header model and attaches it to a given hub view model, or to an empty
 * one for the default page. The header carries a localized title and one search-field row whose
 * click fires the "openSearchWithTransition" command. FindHubsView registers binders under the
 * same component ids and a handler under that command name.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableList;
import com.spotify.mobile.android.hubframework.defaults.HubsComponentCategory;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableCommandModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;

public final class FindHubsModelFactory {
    private final String headerTitle;

    public FindHubsModelFactory(Context context) {
        // A null context fails here rather than inside getString.
        Preconditions.checkNotNull(context);
        this.headerTitle = context.getString(2131363500);
    }

    public final HubsViewModel createDefaultModel() {
        return buildModel(HubsImmutableViewModel.builder().build());
    }

    // Adds the Find header, holding the search field, to the given model.
    public final HubsViewModel buildModel(HubsViewModel hubsViewModel) {
        HubsViewModelBuilder builder = hubsViewModel.toBuilder();
        String str = this.headerTitle;
        // The logging bundle tags interactions with the FIND feature name as source and
        // "search-field" as group. FindSearchFieldFactory attaches a click listener only because
        // this model declares a "click" event.
        return builder.header(HubsImmutableComponentModel.builder().componentId("find:header", HubsComponentCategory.HEADER.mId).text(HubsImmutableComponentText.builder().title(str)).children(ImmutableList.of(HubsImmutableComponentModel.builder().componentId("find:searchField", HubsComponentCategory.ROW.mId).group("primary_buttons").addEvent("click", HubsImmutableCommandModel.builder().name("openSearchWithTransition")).logging(HubsImmutableComponentBundle.builder().putString("ui:source", FeatureIdentifiers.FIND.getName()).putString("ui:group", "search-field").build()).build())).build()).build();
    }
}
