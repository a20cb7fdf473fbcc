/*
 * Abstract builder for HubsImages: a main and a background image, an icon name, and build. Final
 * short forms forward to the setters; an image builder passed to main is built at the time of the
 * call, and an enum icon is stored as its name().
 */
package unnamed;

public abstract class HubsImagesBuilder {
    public HubsImagesBuilder() {
    }

    public final HubsImagesBuilder setMainBuilder(HubsImageBuilder2 builder) {
        return this.setMain(builder.build());
    }

    public abstract HubsImagesBuilder setMain(HubsImage image);

    public final HubsImagesBuilder setIconKey(Enum<?> enum_) {
        // A null enum gives a null icon name.
        return this.setIcon(EnumNames.nameOf(enum_));
    }

    public abstract HubsImagesBuilder setIcon(String name);

    public abstract HubsImagesBuilder setBackground(HubsImage image);

    public abstract HubsImages build();

    // Short forms, as the model-building code writes them.

    public final HubsImagesBuilder main(HubsImage image) {
        return this.setMain(image);
    }

    public final HubsImagesBuilder main(HubsImageBuilder2 builder) {
        return this.setMainBuilder(builder);
    }

    public final HubsImagesBuilder background(HubsImage image) {
        return this.setBackground(image);
    }

    public final HubsImagesBuilder icon(Enum<?> icon) {
        return this.setIconKey(icon);
    }

    public final HubsImagesBuilder icon(String icon) {
        return this.setIcon(icon);
    }
}
