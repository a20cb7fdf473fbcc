/*
 * Converts lists of recently played items into an immutable hubs page. page walks the lists and
 * asks section to turn each one into a row of cards. Rows with no usable items come back null and
 * are dropped, so the body holds only non-empty shelves.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableImage;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableTarget;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The driving home page: one horizontal shelf (component SECTION_ID) per non-empty list of home
 * items, titled with the items' context label, holding one card (CARD_ID) per item with its
 * title, image and link. Empty placeholder items are left out.
 */
final class DrivingShelves {
    static final String SECTION_ID = "driving:section";
    static final String CARD_ID = "driving:card";

    private DrivingShelves() {
    }

    static HubsViewModel page(String pageId, List<List<RecentlyPlayedItemModel>> shelves) {
        List<HubsComponentModel> body = new ArrayList<>();
        for (List<RecentlyPlayedItemModel> shelf : shelves) {
            // Section ids use the count of shelves already added, so ids stay consecutive when an
            // empty list is skipped: with lists [a], [], [b] and page id "home", the ids are
            // "home:0" and "home:1".
            HubsComponentModel section = section(pageId + ":" + body.size(), shelf);
            if (section != null) {
                body.add(section);
            }
        }
        return HubsImmutableViewModel.builder().id(pageId).body(body).build();
    }

    static HubsComponentModel section(String id, List<RecentlyPlayedItemModel> items) {
        List<HubsComponentModel> cards = new ArrayList<>();
        String title = null;
        for (RecentlyPlayedItemModel item : items) {
            // Items without a URI are skipped because the URI serves as both the card id and its
            // link target.
            if (item == null || item.uri == null || item.uri.isEmpty()) {
                continue;
            }
            // Takes the first non-null context label among kept items; if all labels are null, the
            // row has no title.
            if (title == null) {
                title = item.contextLabel;
            }
            // Card ids repeat if a list holds the same URI twice.
            cards.add(HubsImmutableComponentModel.builder()
                    .id(item.uri)
                    .componentId(CARD_ID, "card")
                    .text(HubsImmutableComponentText.create(item.title, null, null, null))
                    .images(HubsImmutableComponentImages.create(HubsImmutableImage.create(item.imageUri, null, null), null, null, null))
                    .target(HubsImmutableTarget.create(item.uri))
                    .build());
        }
        // Null tells page to leave this shelf out entirely.
        if (cards.isEmpty()) {
            return null;
        }
        return HubsImmutableComponentModel.builder()
                .id(id)
                .componentId(SECTION_ID, "row")
                .text(HubsImmutableComponentText.create(title, null, null, null))
                .children(cards)
                .build();
    }
}
