/*
 * Holds a built immutable image as a copy-on-write builder over its uri, placeholder and custom
 * bundle. Setters that bring no change return this, so build still returns the original image. Any
 * real change moves to a mutable copy from toBuilder, which builds a new image through
 * HubsImmutableImage.create. The custom bundle can be replaced with setCustom or merged with
 * setCustomBundle.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableImage;

import java.util.Arrays;

public final class ImageValue extends HubsImageBuilder2 {
    private HubsImmutableImage image;
    public final String uri;
    public final String placeholderUri;
    public final HubsImmutableComponentBundle customData;

    /**
     * Nothing is null-checked; the image passed here is what build returns while no setter has
     * changed anything.
     */
    private ImageValue(HubsImmutableImage image, String uri, String placeholderUri, HubsImmutableComponentBundle customData) {
        super();
        this.image = image;
        this.uri = uri;
        this.customData = customData;
        this.placeholderUri = placeholderUri;
    }

    /**
     * The trailing byte is not read; it only separates this public signature from the private
     * constructor it delegates to.
     */
    public ImageValue(HubsImmutableImage image, String uri, String placeholderUri, HubsImmutableComponentBundle bundle, byte unused) {
        this(image, uri, placeholderUri, bundle);
    }

    // Mutable copy of this value, used once a setter actually changes something.
    private HubsImageBuilder2 toBuilder() {
        return new HubsImageBuilder2() {
            private String uri;
            private String placeholderUri;
            private HubsBundleBuilder customData;

            {
                this.uri = ImageValue.this.uri;
                this.placeholderUri = ImageValue.this.placeholderUri;
                // The custom data becomes its own bundle builder so setCustom can swap it and
                // setCustomBundle can merge into it.
                this.customData = ImageValue.this.customData.toBuilder();
            }

            @Override
            public final HubsImage build() {
                return HubsImmutableImage.create(this.uri, this.placeholderUri, this.customData.build());
            }

            @Override
            public final HubsImageBuilder2 setCustom(HubsBundle customData) {
                // A null bundle resets to an empty bundle builder; otherwise the given bundle's
                // builder replaces the current one.
                this.customData = customData == null ? HubsImmutableComponentBundle.builder() : customData.toBuilder();
                return this;
            }

            @Override
            public final HubsImageBuilder2 setUri(String uri) {
                this.uri = uri;
                return this;
            }

            @Override
            public final HubsImageBuilder2 setPlaceholderName(String placeholderName) {
                this.placeholderUri = placeholderName;
                return this;
            }

            @Override
            public final HubsImageBuilder2 setCustomBundle(HubsBundle customData) {
                // Merges the given keys into the current custom data; the field is reassigned to
                // the builder that putAll returns.
                this.customData = this.customData.putAll(customData);
                return this;
            }
        };
    }

    @Override
    public final HubsImage build() {
        return this.image;
    }

    @Override
    public final HubsImageBuilder2 setCustom(HubsBundle customData) {
        // Replace semantics, compared as whole bundles through ComponentModels.equalBundles.
        return ComponentModels.equalBundles(this.customData, customData) ? this : this.toBuilder().setCustom(customData);
    }

    @Override
    public final HubsImageBuilder2 setUri(String uri) {
        return Equality.equal((Object)this.uri, (Object)uri) ? this : this.toBuilder().setUri(uri);
    }

    @Override
    public final HubsImageBuilder2 setPlaceholderName(String placeholderName) {
        return Equality.equal((Object)this.placeholderUri, (Object)placeholderName) ? this : this.toBuilder().setPlaceholderName(placeholderName);
    }

    @Override
    public final HubsImageBuilder2 setCustomBundle(HubsBundle customData) {
        // Merge semantics: an empty bundle adds nothing, so this is returned; customData must be
        // non-null because keySet is called on it.
        return customData.keySet().isEmpty() ? this : this.toBuilder().setCustomBundle(customData);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImageValue)) {
            return false;
        }
        ImageValue value = (ImageValue)o;
        // The wrapped image is not compared, only uri, placeholder and custom data, the same three
        // fields that hashCode uses.
        return Equality.equal((Object)this.uri, (Object)value.uri) && Equality.equal((Object)this.placeholderUri, (Object)value.placeholderUri) && Equality.equal(this.customData, value.customData);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.uri, this.placeholderUri, this.customData});
    }
}
