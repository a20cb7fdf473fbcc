/*
 * Stores a component's main image, background image, a map of named extra images and an icon
 * string, all held in a ComponentImagesBuilder that also serves as the builder. create filters the
 * extra map, converts every image to HubsImmutableImage and returns the shared EMPTY when nothing
 * is set; immutable and CREATOR both go through create. writeToParcel and CREATOR must keep the
 * same order: main, background, entry count, key and image per entry, then icon.
 */
package com.spotify.mobile.android.hubframework.model.immutable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.Map;

import unnamed.ComponentImagesBuilder;
import unnamed.HubsImage;
import unnamed.HubsImages;
import unnamed.HubsImagesBuilder;

/** Immutable images of a hubs component: main and background image, named extra images and an icon name. */
public final class HubsImmutableComponentImages implements HubsImages, Parcelable {
    /**
     * The shared empty value; create returns it whenever all four parts come out absent, so empty
     * inputs do not make new objects.
     */
    private static final HubsImmutableComponentImages EMPTY = new HubsImmutableComponentImages(null, null, ImmutableMap.<String, HubsImmutableImage>of(), null);

    public static final Parcelable.Creator<HubsImmutableComponentImages> CREATOR = new Parcelable.Creator<HubsImmutableComponentImages>() {
        @Override
        public HubsImmutableComponentImages createFromParcel(Parcel in) {
            ClassLoader loader = HubsImmutableImage.class.getClassLoader();
            HubsImmutableImage main = in.readParcelable(loader);
            HubsImmutableImage background = in.readParcelable(loader);
            int count = in.readInt();
            // Entries are gathered in a plain map and handed to create, which filters them and
            // copies them again into an ImmutableMap.
            Map<String, HubsImmutableImage> custom = new HashMap<>();
            for (int i = 0; i < count; i++) {
                String key = in.readString();
                HubsImmutableImage image = in.readParcelable(loader);
                custom.put(key, image);
            }
            // The icon is read last because writeToParcel writes it after the extra images.
            return create(main, background, custom, in.readString());
        }

        @Override
        public HubsImmutableComponentImages[] newArray(int size) {
            return new HubsImmutableComponentImages[size];
        }
    };

    private final ComponentImagesBuilder mValue;

    private HubsImmutableComponentImages(HubsImmutableImage main, HubsImmutableImage background, ImmutableMap<String, HubsImmutableImage> custom, String icon) {
        this.mValue = new ComponentImagesBuilder(this, main, background, custom, icon, (byte) 0);
    }

    /** Null entries of the custom map are dropped; a null map is taken as empty. */
    public static HubsImmutableComponentImages create(HubsImage main, HubsImage background, Map<String, ? extends HubsImage> custom, String icon) {
        ImmutableMap.Builder<String, HubsImmutableImage> images = ImmutableMap.builder();
        if (custom != null) {
            for (Map.Entry<String, ? extends HubsImage> entry : custom.entrySet()) {
                // Entries with a null key or a null image are skipped; each kept image goes
                // through HubsImmutableImage.immutable.
                if (entry.getKey() != null && entry.getValue() != null) {
                    images.put(entry.getKey(), HubsImmutableImage.immutable(entry.getValue()));
                }
            }
        }
        ImmutableMap<String, HubsImmutableImage> map = images.build();
        // The test runs after filtering. Example: a custom map {"banner": null} with everything
        // else null filters to an empty map, so EMPTY is returned rather than a new instance.
        if (main == null && background == null && map.isEmpty() && icon == null) {
            return EMPTY;
        }
        // Main and background may still be null here; only the extra map is never null.
        return new HubsImmutableComponentImages(HubsImmutableImage.immutable(main), HubsImmutableImage.immutable(background), map, icon);
    }

    public static HubsImmutableComponentImages empty() {
        return EMPTY;
    }

    public static HubsImagesBuilder builder() {
        // Starts every new builder from the shared empty value.
        return EMPTY.toBuilder();
    }

    /** The same images as an instance of this class; null stays null. */
    public static HubsImmutableComponentImages immutable(HubsImages images) {
        if (images == null || images instanceof HubsImmutableComponentImages) {
            return (HubsImmutableComponentImages) images;
        }
        // Rebuilds through create, so another HubsImages implementation gets the same null
        // filtering and EMPTY handling.
        return create(images.main(), images.background(), images.custom(), images.icon());
    }

    @Override
    public HubsImage main() {
        return mValue.mainImage;
    }

    @Override
    public String icon() {
        return mValue.label;
    }

    @Override
    public HubsImage background() {
        return mValue.backgroundImage;
    }

    @Override
    public Map<String, ? extends HubsImage> custom() {
        return mValue.extraImages;
    }

    @Override
    public HubsImagesBuilder toBuilder() {
        return mValue;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode both delegate to mValue, so two instances built from equal parts
        // compare equal.
        return this == o || (o instanceof HubsImmutableComponentImages && mValue.equals(((HubsImmutableComponentImages) o).mValue));
    }

    @Override
    public int hashCode() {
        return mValue.hashCode();
    }

    @Override
    public String toString() {
        return "HubsImages{main=" + main() + ", background=" + background() + ", icon=" + icon() + ", custom=" + custom() + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mValue.mainImage, flags);
        dest.writeParcelable(mValue.backgroundImage, flags);
        // The count is written first so CREATOR knows how many key and image pairs follow.
        dest.writeInt(mValue.extraImages.size());
        for (Map.Entry<String, HubsImmutableImage> entry : mValue.extraImages.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
        dest.writeString(mValue.label);
    }
}
