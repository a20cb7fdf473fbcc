/*
 * Holds a hubs page as seven fixed values and converts pages to and from other forms. `create` and
 * `immutable` turn any `HubsViewModel` parts into this class. The nested builder edits a copy of
 * the fields and builds through `create` again. The `Parcelable` methods write and read the fields
 * in one fixed order. Every path except `EMPTY` ends in `create`, so pages from a builder, a
 * parcel or another model get the same null handling. `equals` and `hashCode` cover all seven
 * fields.
 */
package com.spotify.mobile.android.hubframework.model.immutable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

import unnamed.HubsBundle;
import unnamed.HubsComponentModel;
import unnamed.HubsViewModel;
import unnamed.HubsViewModelBuilder;

/**
 * Immutable hubs page: id, title, extension, an optional header component, the body and overlay
 * components, and custom values.
 */
public final class HubsImmutableViewModel implements HubsViewModel, Parcelable {
    /**
     * Seed of `builder()`: null id, title, extension and header, empty body and overlays, and an
     * empty custom bundle. It calls the private constructor directly, so `create`'s conversions do
     * not run for it.
     */
    public static final HubsImmutableViewModel EMPTY = new HubsImmutableViewModel(null, null, null, null, ImmutableList.<HubsImmutableComponentModel>of(), ImmutableList.<HubsImmutableComponentModel>of(), HubsImmutableComponentBundle.create());

    public static final Parcelable.Creator<HubsImmutableViewModel> CREATOR = new Parcelable.Creator<HubsImmutableViewModel>() {
        @Override
        public HubsImmutableViewModel createFromParcel(Parcel in) {
            // `readParcelable` needs a class loader that can find the header and bundle classes;
            // this class's own loader is used.
            ClassLoader loader = HubsImmutableViewModel.class.getClassLoader();
            // Reads must follow `writeToParcel`'s order exactly. A change on one side must be
            // mirrored on the other, or every later field is read from the wrong bytes.
            String id = in.readString();
            String title = in.readString();
            String extension = in.readString();
            HubsImmutableComponentModel header = in.readParcelable(loader);
            List<HubsImmutableComponentModel> body = in.createTypedArrayList(HubsImmutableComponentModel.CREATOR);
            List<HubsImmutableComponentModel> overlays = in.createTypedArrayList(HubsImmutableComponentModel.CREATOR);
            HubsImmutableComponentBundle custom = in.readParcelable(loader);
            // Going through `create` turns the plain `ArrayList`s from `createTypedArrayList` back
            // into immutable lists and a null custom parcelable into an empty bundle.
            return create(id, title, extension, header, body, overlays, custom);
        }

        @Override
        public HubsImmutableViewModel[] newArray(int size) {
            return new HubsImmutableViewModel[size];
        }
    };

    private final String mId;
    private final String mTitle;
    private final String mExtension;
    private final HubsImmutableComponentModel mHeader;
    private final ImmutableList<HubsImmutableComponentModel> mBody;
    private final ImmutableList<HubsImmutableComponentModel> mOverlays;
    private final HubsImmutableComponentBundle mCustom;

    private HubsImmutableViewModel(String id, String title, String extension, HubsImmutableComponentModel header, ImmutableList<HubsImmutableComponentModel> body, ImmutableList<HubsImmutableComponentModel> overlays, HubsImmutableComponentBundle custom) {
        this.mId = id;
        this.mTitle = title;
        this.mExtension = extension;
        this.mHeader = header;
        this.mBody = body;
        this.mOverlays = overlays;
        this.mCustom = custom;
    }

    /** Null lists are empty ones, a null custom bundle is an empty one; the header may be null. */
    public static HubsImmutableViewModel create(String id, String title, String extension, HubsComponentModel header, List<? extends HubsComponentModel> body, List<? extends HubsComponentModel> overlays, HubsBundle custom) {
        // The constructor's parameter types force each part into its immutable class here, so a
        // foreign header, list or bundle implementation never reaches the fields.
        return new HubsImmutableViewModel(id, title, extension, HubsImmutableComponentModel.immutable(header),
                HubsImmutableComponentModel.immutableList(body), HubsImmutableComponentModel.immutableList(overlays),
                custom == null ? HubsImmutableComponentBundle.create() : HubsImmutableComponentBundle.fromNullable(custom));
    }

    /**
     * Each call gives a new builder seeded from `EMPTY`. Setters only replace the builder's own
     * references, so `EMPTY` itself is never changed.
     */
    public static HubsViewModelBuilder builder() {
        return EMPTY.toBuilder();
    }

    /** The same page as an instance of this class; null stays null. */
    public static HubsImmutableViewModel immutable(HubsViewModel model) {
        // An instance of this class is returned as is, not copied. Any other implementation is
        // rebuilt part by part through `create`.
        if (model == null || model instanceof HubsImmutableViewModel) {
            return (HubsImmutableViewModel) model;
        }
        return create(model.id(), model.title(), model.extension(), model.header(), model.body(), model.overlays(), model.custom());
    }

    @Override
    public String id() {
        return mId;
    }

    @Override
    public String title() {
        return mTitle;
    }

    @Override
    public String extension() {
        return mExtension;
    }

    @Override
    public HubsComponentModel header() {
        return mHeader;
    }

    @Override
    public List<HubsImmutableComponentModel> body() {
        return mBody;
    }

    @Override
    public List<HubsImmutableComponentModel> overlays() {
        return mOverlays;
    }

    @Override
    public HubsBundle custom() {
        return mCustom;
    }

    @Override
    public HubsViewModelBuilder toBuilder() {
        // The builder copies the field references. Since body and overlays are `ImmutableList`s,
        // later builder edits replace them and cannot change this model.
        return new Builder(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HubsImmutableViewModel)) {
            return false;
        }
        HubsImmutableViewModel other = (HubsImmutableViewModel) o;
        // `Arrays.equals` compares the seven fields pairwise with `equals`, counting two nulls as
        // equal. Only another `HubsImmutableViewModel` can match, so a `HubsJsonViewModel` with
        // the same parts is not equal to this one.
        return Arrays.equals(fields(), other.fields());
    }

    /**
     * One array shared by `equals` and `hashCode` keeps them consistent; a new field must be added
     * here to count in either.
     */
    private Object[] fields() {
        return new Object[]{mId, mTitle, mExtension, mHeader, mBody, mOverlays, mCustom};
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(fields());
    }

    @Override
    public String toString() {
        // Prints only the counts of body and overlays and leaves out extension and custom.
        return "HubsViewModel{id=" + mId + ", title=" + mTitle + ", header=" + mHeader + ", body=" + mBody.size() + ", overlays=" + mOverlays.size() + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mId);
        dest.writeString(mTitle);
        dest.writeString(mExtension);
        dest.writeParcelable(mHeader, flags);
        dest.writeTypedList(mBody);
        dest.writeTypedList(mOverlays);
        dest.writeParcelable(mCustom, flags);
    }

    /** Mutable builder over a copy of a page's fields. */
    private static final class Builder extends HubsViewModelBuilder {
        /**
         * Typed loosely so the setters accept any component, list or bundle implementation;
         * `build` converts them all through `create`.
         */
        private String mId;
        private String mTitle;
        private String mExtension;
        private HubsComponentModel mHeader;
        private List<? extends HubsComponentModel> mBody;
        private List<? extends HubsComponentModel> mOverlays;
        private HubsBundle mCustom;

        Builder(HubsImmutableViewModel model) {
            this.mId = model.mId;
            this.mTitle = model.mTitle;
            this.mExtension = model.mExtension;
            this.mHeader = model.mHeader;
            this.mBody = model.mBody;
            this.mOverlays = model.mOverlays;
            this.mCustom = model.mCustom;
        }

        @Override
        public HubsViewModelBuilder setId(String id) {
            this.mId = id;
            return this;
        }

        @Override
        public HubsViewModelBuilder setTitle(String title) {
            this.mTitle = title;
            return this;
        }

        @Override
        public HubsViewModelBuilder setExtension(String extension) {
            this.mExtension = extension;
            return this;
        }

        @Override
        public HubsViewModelBuilder setHeader(HubsComponentModel header) {
            this.mHeader = header;
            return this;
        }

        @Override
        public HubsViewModelBuilder setBody(List<? extends HubsComponentModel> body) {
            this.mBody = body;
            return this;
        }

        @Override
        public HubsViewModelBuilder setBodyArray(HubsComponentModel... body) {
            return setBody(Arrays.asList(body));
        }

        @Override
        public HubsViewModelBuilder setOverlays(List<? extends HubsComponentModel> overlays) {
            this.mOverlays = overlays;
            return this;
        }

        @Override
        public HubsViewModelBuilder setOverlaysArray(HubsComponentModel... overlays) {
            return setOverlays(Arrays.asList(overlays));
        }

        @Override
        public HubsViewModelBuilder setCustom(HubsBundle custom) {
            // Replaces the whole custom bundle, unlike `setCustomBundle`, which merges; a null set
            // here becomes an empty bundle at build.
            this.mCustom = custom;
            return this;
        }

        /** Merges the given values into the custom values. */
        @Override
        public HubsViewModelBuilder setCustomBundle(HubsBundle custom) {
            if (custom != null) {
                // Starts from an empty bundle builder when no custom values are held yet, adds
                // every entry of `custom` with `putAll`, and stores the result as a new bundle.
                this.mCustom = (mCustom == null ? HubsImmutableComponentBundle.builder() : mCustom.toBuilder()).putAll(custom).build();
            }
            return this;
        }

        @Override
        public HubsViewModelBuilder putCustomValue(String key, Serializable value) {
            // Each call rebuilds the whole custom bundle to add one entry; a null `mCustom` starts
            // from an empty bundle.
            this.mCustom = (mCustom == null ? HubsImmutableComponentBundle.builder() : mCustom.toBuilder()).putSerializable(key, value).build();
            return this;
        }

        /** Appends components to the body. */
        @Override
        public HubsViewModelBuilder setExtraList(List<? extends HubsComponentModel> extra) {
            // Guava's `ImmutableList.Builder` rejects null elements, so nulls from both the old
            // body and `extra` are skipped. For example, body `[a, null, b]` with extra `[c]`
            // gives `[a, b, c]`.
            ImmutableList.Builder<HubsComponentModel> body = ImmutableList.builder();
            if (mBody != null) {
                for (HubsComponentModel model : mBody) {
                    if (model != null) {
                        body.add(model);
                    }
                }
            }
            if (extra != null) {
                for (HubsComponentModel model : extra) {
                    if (model != null) {
                        body.add(model);
                    }
                }
            }
            this.mBody = body.build();
            return this;
        }

        @Override
        public HubsViewModelBuilder setExtraArray(HubsComponentModel... extra) {
            return setExtraList(Arrays.asList(extra));
        }

        @Override
        public HubsViewModel build() {
            // Each call creates a new model from the current fields, so one builder can produce
            // several pages.
            return create(mId, mTitle, mExtension, mHeader, mBody, mOverlays, mCustom);
        }
    }
}
