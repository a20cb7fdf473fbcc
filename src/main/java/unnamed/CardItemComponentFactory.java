package unnamed;

import com.spotify.mobile.android.hubframework.defaults.components.common.HubsCommonComponent;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard;
import com.spotify.mobile.android.hubframework.defaults.components.glue.HubsGlueCard.Settings.TextLayout;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.porcelain.hubframework.components.HubsPorcelainComponent;
import com.spotify.mobile.android.porcelain.item.PorcelainCardItem;
import com.spotify.mobile.android.porcelain.subitem.PorcelainText.Font;

final class CardItemComponentFactory extends BaseComponentFactory<PorcelainCardItem> {
    CardItemComponentFactory(PorcelainCardItem cardItem) {
        super(cardItem);
    }

    @Override
    HubsComponentModel buildComponent(HubsComponentModelBuilder builder, PorcelainCardItem model) {
        ComponentIdentifier componentIdentifier;
        Preconditions2.checkNotNull(model);
        // Type 1 and any value outside 2 to 9 throw an AssertionError. Types 4, 6, 7, 8 and 9 all
        // map to the large glue card, 2 to the regular glue card, 3 to the porcelain tile and 5 to
        // the common card.
        switch (model.getType()) {
            case 1:
                throw new AssertionError("Unknown card type");
            case 2:
                componentIdentifier = HubsGlueCard.REGULAR;
                break;
            case 3:
                componentIdentifier = HubsPorcelainComponent.TILE;
                break;
            case 4:
            case 6:
            case 7:
            case 8:
                componentIdentifier = HubsGlueCard.LARGE;
                break;
            case 5:
                componentIdentifier = HubsCommonComponent.CARD;
                break;
            case 9:
                componentIdentifier = HubsGlueCard.LARGE;
                break;
            default:
                throw new AssertionError("Unknown card type");
        }
        builder = builder.setComponentId(componentIdentifier);

        String title = CardTextFactory.line(model.getText(), 0);
        String body = CardTextFactory.line(model.getText(), 1);
        // Only the third line is read with the accessory font; the first two use
        // CardTextFactory.line.
        String caption = CardTextFactory.styledLine(model.getText(), 2, Font.ACCESSORY);
        // type 9 shows title and body together in the title
        if (model.getType() == 9) {
            // Example: title "A" and body "B" become the title "A\nB" and no subtitle.
            title = title + '\n' + body;
            body = null;
        }
        // setExtra is called twice: once with the text layout bundle mapped from the item's text
        // style, and once with the disabled flag, which is true exactly when the item is not
        // enabled.
        return builder.setText(HubsImmutableComponentText.builder().setTitle(title).setSubtitle(body).setAccessory(caption).build())
                .setImagesBuilder(HubsImmutableComponentImages.builder().setMain(ImageConverter.toHubsImage(model.getImage(), false)))
                .setTarget(LinkConverter.toTarget(model.getLink()))
                .setExtra(TextLayout.toBundle(model.getTextStyle().mHubsMapping))
                .setExtra(ComponentFlag.disabled(!model.isEnabled())).build();
    }
}
