/*
 * Converts porcelain pages and their cards into hubs view models. toViewModel reads only the first
 * space of a page, turns its views into cards and converts each card through the card's own
 * toHubsEquivalent. It also builds an optional header from the page header. The card and carousel
 * helpers run the dedicated factories, whose create() goes through the shared converter that sets
 * id and logging.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueComponent;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableImage;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;
import com.spotify.mobile.android.porcelain.PorcelainPage;
import com.spotify.mobile.android.porcelain.PorcelainPage.PorcelainPageHeader;
import com.spotify.mobile.android.porcelain.hubframework.components.HubsPorcelainComponent;

import java.util.List;
import com.google.common.base.Function;

public final class HubsPageConverter {

    /**
     * Shared stateless function. Every list conversion here goes through it, so each card's own
     * toHubsEquivalent decides its hubs model.
     */
    private static final Function<Card2, HubsComponentModel> itemConverter = new Function<Card2, HubsComponentModel>() {
        @Override
        public HubsComponentModel apply(Card2 input) {
            return input.toHubsEquivalent();
        }
    };

    public static ComponentPriority getDefaultComponent() {
        return HubsPorcelainComponent.defaultComponent();
    }

    public static HubsViewModel toViewModel(PorcelainPage<?> page) {
        // Only the first space is used; it supplies both the body and the next data set.
        DataSetPage dataSet = page.getSpaces().get(0);
        List<? extends Card2> items = ViewConverter.toCards(dataSet.getSpace().getViews());

        // copyOf reads every element of the lazy transformed list, so every card is converted
        // here, once, into an immutable body.
        ImmutableList<HubsComponentModel> converetedItems = ImmutableList.copyOf(Lists.transform(items, itemConverter));

        HubsViewModelBuilder viewModelBuilder = HubsImmutableViewModel.builder()
                                                                      .setId(page.getPageIdentifier())
                                                                      .setTitle(page.getTitle())
                                                                      .setBody(converetedItems)
                                                                      .setNextDataSet(dataSet.getNextDataSet());

        HubsComponentModel header = null;
        PorcelainPageHeader porcelainPageHeader = page.getHeader();
        // A page without a header gets a null header. With one, the title and subtitle are
        // formatted to strings, the main image is converted, and a background URI becomes a
        // background image, or null when it is absent.
        if (porcelainPageHeader != null) {
            String background = porcelainPageHeader.getBackground();
            header = HubsImmutableComponentModel.builder()
                                                .setComponentId(HubsGlueComponent.HEADER)
                                                .setText(HubsImmutableComponentText.builder()
                                                                             .setTitle(TextFormatter.asString(porcelainPageHeader.getTitle()))
                                                                             .setSubtitle(TextFormatter.asString(porcelainPageHeader.getSubtitle()))
                                                                             .build())
                                                .setImagesBuilder(HubsImmutableComponentImages.builder()
                                                        .setMain(ImageConverter.toHubsImage(porcelainPageHeader.getImage(), false))
                                                        .setBackground(background != null ? HubsImmutableImage.builder()
                                                                .setUri(background)
                                                                .build() : null))
                                                .build();
        }

        return viewModelBuilder.setHeader(header).build();
    }

    /**
     * Returns a lazy Guava view: an element is converted each time it is read, and the view
     * follows later changes to the source list.
     */
    public static List<HubsComponentModel> toComponentModels(List<? extends Card2> list) {
        return Lists.transform(list, itemConverter);
    }

    /** The hubs model of a porcelain card: the card component of its type (2 to 9). */
    public static HubsComponentModel cardToComponentModel(com.spotify.mobile.android.porcelain.item.PorcelainCardItem card) {
        // The cast is needed because create() returns Object.
        return (HubsComponentModel) new CardItemComponentFactory(card).create();
    }

    /** The hubs model of a porcelain carousel: a carousel component holding its cards' models. */
    public static HubsComponentModel carouselToComponentModel(
            com.spotify.mobile.android.porcelain.collection.PorcelainCarouselCollection<?> carousel) {
        // The carousel's children are converted through each card's toHubsEquivalent when they are
        // read.
        return (HubsComponentModel) new CarouselComponentFactory(carousel).create();
    }
}
