/*
 * Copy-on-write builder for component images, made of a main image, a background image, extra
 * images and a label. build() returns the wrapped images unchanged, and each setter returns this
 * builder when the new value equals the current one. A differing value makes createBuilder copy
 * all four values into an anonymous mutable builder, apply the change there and return it, so
 * callers must continue with the returned builder.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableImage;

import java.util.Arrays;

public final class ComponentImagesBuilder extends HubsImagesBuilder {
    public final HubsImmutableImage backgroundImage;
    public final ImmutableMap<String, HubsImmutableImage> extraImages;
    public final HubsImmutableImage mainImage;
    public final String label;
    /**
     * The images returned by build() while nothing has changed.
     */
    private HubsImmutableComponentImages images;

    private ComponentImagesBuilder(HubsImmutableComponentImages images, HubsImmutableImage mainImage, HubsImmutableImage backgroundImage, ImmutableMap<String, HubsImmutableImage> extraImages, String label) {
        this.images = images;
        this.mainImage = mainImage;
        this.backgroundImage = backgroundImage;
        this.extraImages = extraImages;
        this.label = label;
    }

    public ComponentImagesBuilder(HubsImmutableComponentImages images, HubsImmutableImage mainImage, HubsImmutableImage backgroundImage, ImmutableMap<String, HubsImmutableImage> extraImages, String label, byte unused) {
        this(images, mainImage, backgroundImage, extraImages, label);
    }

    // Mutable copy of these images that the changes are applied to.
    private HubsImagesBuilder createBuilder() {
        final ComponentImagesBuilder immutableComponentImages = this;
        // Each call starts a new copy from this builder's values, so separate differing setters on
        // the same instance produce independent builders.
        return new HubsImagesBuilder() {
            private HubsImage backgroundImage = immutableComponentImages.backgroundImage;
            // The extra images map is wrapped in an ImageMapBuilder. build() passes its map
            // through BundleUtil.copyOf, so the built images hold their own map rather than the
            // builder's working one.
            private ImageMapBuilder<String, HubsImmutableImage> extraImages = new ImageMapBuilder<>(immutableComponentImages.extraImages);
            private HubsImage mainImage = immutableComponentImages.mainImage;
            private String label = immutableComponentImages.label;

            @Override
            public final HubsImages build() {
                return HubsImmutableComponentImages.create(this.mainImage, this.backgroundImage, BundleUtil.copyOf(this.extraImages.map), this.label);
            }

            @Override
            public final HubsImagesBuilder setMain(HubsImage main) {
                this.mainImage = main;
                return this;
            }

            @Override
            public final HubsImagesBuilder setIcon(String icon) {
                // setIcon stores its argument in the label field, which build() passes as the last
                // argument to create.
                this.label = icon;
                return this;
            }

            @Override
            public final HubsImagesBuilder setBackground(HubsImage background) {
                this.backgroundImage = background;
                return this;
            }
        };
    }

    @Override
    public final HubsImages build() {
        return this.images;
    }

    @Override
    public final HubsImagesBuilder setMain(HubsImage main) {
        if (Equality.equal(this.mainImage, main)) {
            return this;
        }
        return createBuilder().setMain(main);
    }

    @Override
    public final HubsImagesBuilder setIcon(String icon) {
        // The icon string is compared against label, so repeating the current icon keeps this
        // builder.
        if (Equality.equal(this.label, icon)) {
            return this;
        }
        return createBuilder().setIcon(icon);
    }

    @Override
    public final HubsImagesBuilder setBackground(HubsImage background) {
        if (Equality.equal(this.backgroundImage, background)) {
            return this;
        }
        return createBuilder().setBackground(background);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ComponentImagesBuilder)) {
            return false;
        }
        ComponentImagesBuilder that = (ComponentImagesBuilder) obj;
        // Equality needs all four values to match; the images field is not compared.
        if (!Equality.equal(this.mainImage, that.mainImage) || !Equality.equal(this.backgroundImage, that.backgroundImage) || !Equality.equal(this.extraImages, that.extraImages) || !Equality.equal(this.label, that.label)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four values that equals compares, so equal builders hash alike.
        return Arrays.hashCode(new Object[]{this.mainImage, this.backgroundImage, this.extraImages, this.label});
    }
}
