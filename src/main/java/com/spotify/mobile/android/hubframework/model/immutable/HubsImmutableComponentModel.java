/*
 * Assembles a tree of hubs components from any HubsComponentModel implementation by converting
 * each part into its immutable counterpart and storing them in one ComponentModelValue, which also
 * serves as the builder. create fills absent parts with shared empty or unknown values, and
 * immutable and immutableList recurse into the children, so a whole tree ends up made of this
 * class. Getters read mValue fields, and childGroup filters the children by group. The Parcel
 * holds the seven parcelables, then id and group, then the event count and pairs, then the
 * children, and CREATOR reads in exactly that order.
 */
package com.spotify.mobile.android.hubframework.model.immutable;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.ComponentIdentifier;
import unnamed.ComponentModelValue;
import unnamed.HubsBundle;
import unnamed.HubsComponentModel;
import unnamed.HubsComponentModelBuilder;
import unnamed.HubsEvent;
import unnamed.HubsImages;
import unnamed.HubsTarget;
import unnamed.HubsTextModel;

/**
 * Immutable hubs component: identity (id, group, component id), texts, images, target, events,
 * three bundles (metadata, logging, custom) and child components. The value's fields hold them as
 * bundle = metadata, events = logging, extras = custom (putCustomValue writes metadata and
 * putMetadataValue / setExtra write custom, as the model-building code expects). {@link #toBuilder()} hands out a
 * builder that returns this same instance while nothing is changed.
 */
public final class HubsImmutableComponentModel implements HubsComponentModel, Parcelable {
    /**
     * Built through create with all nulls, so it holds the unknown identifier, empty texts, images
     * and bundles, a null target and no events or children.
     */
    private static final HubsImmutableComponentModel EMPTY = create(null, null, null, null, null, null, null, null, null, null, null);

    public static final Parcelable.Creator<HubsImmutableComponentModel> CREATOR = new Parcelable.Creator<HubsImmutableComponentModel>() {
        @Override
        public HubsImmutableComponentModel createFromParcel(Parcel in) {
            // One loader serves all nested parcelables; each is read in the order writeToParcel
            // wrote it.
            ClassLoader loader = HubsImmutableComponentModel.class.getClassLoader();
            HubsImmutableComponentIdentifier identifier = in.readParcelable(loader);
            HubsImmutableComponentText text = in.readParcelable(loader);
            HubsImmutableComponentImages images = in.readParcelable(loader);
            // Three bundle reads in a row; swapping any of them would mix metadata, logging and
            // custom data.
            HubsImmutableComponentBundle metadata = in.readParcelable(loader);
            HubsImmutableComponentBundle logging = in.readParcelable(loader);
            HubsImmutableComponentBundle custom = in.readParcelable(loader);
            HubsImmutableTarget target = in.readParcelable(loader);
            String id = in.readString();
            String group = in.readString();
            // The count written by writeToParcel bounds the loop that rebuilds the events map.
            int eventCount = in.readInt();
            ImmutableMap.Builder<String, HubsImmutableCommandModel> events = ImmutableMap.builder();
            for (int i = 0; i < eventCount; i++) {
                String name = in.readString();
                HubsImmutableCommandModel event = in.readParcelable(loader);
                events.put(name, event);
            }
            List<HubsImmutableComponentModel> children = new ArrayList<>();
            // Children are read with this same CREATOR, so nested components are rebuilt
            // recursively.
            in.readTypedList(children, CREATOR);
            // Everything goes back through create, so parcelled values get the same defaults and
            // filtering as direct calls.
            return create(identifier, text, images, metadata, logging, custom, target, id, group, events.build(), children);
        }

        @Override
        public HubsImmutableComponentModel[] newArray(int size) {
            return new HubsImmutableComponentModel[size];
        }
    };

    private final ComponentModelValue mValue;

    private HubsImmutableComponentModel(HubsImmutableComponentIdentifier identifier, HubsImmutableComponentText text, HubsImmutableComponentImages images, HubsImmutableComponentBundle metadata, HubsImmutableComponentBundle logging, HubsImmutableComponentBundle custom, HubsImmutableTarget target, String id, String group, ImmutableMap<String, HubsImmutableCommandModel> events, ImmutableList<HubsImmutableComponentModel> children) {
        this.mValue = new ComponentModelValue(this, identifier, text, images, metadata, logging, custom, target, id, group, events, children, (byte) 0);
    }

    /**
     * Every argument may be null: a null identifier is the unknown one, null texts, images and
     * bundles are empty ones, null events and children are none. Null events and children in the
     * collections are dropped.
     */
    public static HubsImmutableComponentModel create(ComponentIdentifier identifier, HubsTextModel text, HubsImages images, HubsBundle metadata, HubsBundle logging, HubsBundle custom, HubsTarget target, String id, String group, Map<String, ? extends HubsEvent> events, List<? extends HubsComponentModel> children) {
        // Each of these three parts is either replaced by a shared default when null or converted,
        // so none of them reaches the constructor as null.
        HubsImmutableComponentIdentifier componentId = identifier == null ? HubsImmutableComponentIdentifier.unknown() : HubsImmutableComponentIdentifier.immutable(identifier);
        HubsImmutableComponentText texts = text == null ? HubsImmutableComponentText.empty() : HubsImmutableComponentText.immutable(text);
        HubsImmutableComponentImages allImages = images == null ? HubsImmutableComponentImages.empty() : HubsImmutableComponentImages.immutable(images);
        ImmutableMap.Builder<String, HubsImmutableCommandModel> commands = ImmutableMap.builder();
        if (events != null) {
            for (Map.Entry<String, ? extends HubsEvent> entry : events.entrySet()) {
                // Event entries with a null key or a null value are skipped; kept values go
                // through HubsImmutableCommandModel.immutable.
                if (entry.getKey() != null && entry.getValue() != null) {
                    commands.put(entry.getKey(), HubsImmutableCommandModel.immutable(entry.getValue()));
                }
            }
        }
        // Target, id and group pass through as given, so they may be null; converting the target
        // keeps null as null.
        return new HubsImmutableComponentModel(componentId, texts, allImages, bundleOf(metadata), bundleOf(logging), bundleOf(custom), HubsImmutableTarget.immutable(target), id, group, commands.build(), immutableList(children));
    }

    private static HubsImmutableComponentBundle bundleOf(HubsBundle bundle) {
        // Null becomes a new empty bundle from create(); anything else goes through fromNullable.
        return bundle == null ? HubsImmutableComponentBundle.create() : HubsImmutableComponentBundle.fromNullable(bundle);
    }

    /** The models as immutable ones, nulls dropped; a null list is an empty one. */
    public static ImmutableList<HubsImmutableComponentModel> immutableList(List<? extends HubsComponentModel> models) {
        // A null or empty input returns ImmutableList.of() at once, without building.
        if (models == null || models.isEmpty()) {
            return ImmutableList.of();
        }
        ImmutableList.Builder<HubsImmutableComponentModel> list = ImmutableList.builder();
        for (HubsComponentModel model : models) {
            if (model != null) {
                // Converting a child that is not of this class calls create, which calls
                // immutableList on that child's children in turn, so the conversion walks the
                // whole subtree.
                list.add(immutable(model));
            }
        }
        return list.build();
    }

    public static HubsImmutableComponentModel empty() {
        return EMPTY;
    }

    public static HubsComponentModelBuilder builder() {
        return EMPTY.toBuilder();
    }

    /** The same component as an instance of this class; null stays null. */
    public static HubsImmutableComponentModel immutable(HubsComponentModel model) {
        // Models already of this class are returned as they are, so converting a tree built here
        // copies nothing.
        if (model == null || model instanceof HubsImmutableComponentModel) {
            return (HubsImmutableComponentModel) model;
        }
        return create(model.componentId(), model.text(), model.images(), model.metadata(), model.logging(), model.custom(), model.target(), model.id(), model.group(), model.events(), model.children());
    }

    @Override
    public String id() {
        return mValue.key;
    }

    @Override
    public String group() {
        return mValue.type;
    }

    @Override
    public ComponentIdentifier componentId() {
        return mValue.identifier;
    }

    @Override
    public HubsImages images() {
        return mValue.images;
    }

    @Override
    public HubsTextModel text() {
        return mValue.text;
    }

    @Override
    public HubsTarget target() {
        return mValue.target;
    }

    @Override
    public List<HubsImmutableComponentModel> children() {
        return mValue.children;
    }

    @Override
    public List<HubsImmutableComponentModel> childGroup(String name) {
        ImmutableList.Builder<HubsImmutableComponentModel> group = ImmutableList.builder();
        for (HubsImmutableComponentModel child : mValue.children) {
            // A null name is allowed: childGroup(null) returns the children whose group is null;
            // otherwise groups are compared with equals. Example: children with groups "a", null,
            // "a" and name "a" give the first and third children, in their original order.
            if (name == null ? child.group() == null : name.equals(child.group())) {
                group.add(child);
            }
        }
        return group.build();
    }

    @Override
    public Map<String, HubsImmutableCommandModel> events() {
        return mValue.commands;
    }

    @Override
    public HubsBundle metadata() {
        return mValue.bundle;
    }

    @Override
    public HubsBundle logging() {
        return mValue.events;
    }

    @Override
    public HubsBundle custom() {
        return mValue.extras;
    }

    @Override
    public HubsComponentModelBuilder toBuilder() {
        return mValue;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode both rest on mValue, so two models with equal parts compare equal
        // even when built separately.
        return this == o || (o instanceof HubsImmutableComponentModel && mValue.equals(((HubsImmutableComponentModel) o).mValue));
    }

    @Override
    public int hashCode() {
        return mValue.hashCode();
    }

    @Override
    public String toString() {
        // Only the number of children is printed, so a large tree does not expand in the output.
        return "HubsComponent{id=" + id() + ", componentId=" + componentId() + ", text=" + text() + ", children=" + children().size() + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mValue.identifier, flags);
        dest.writeParcelable(mValue.text, flags);
        dest.writeParcelable(mValue.images, flags);
        dest.writeParcelable(mValue.bundle, flags);
        dest.writeParcelable(mValue.events, flags);
        dest.writeParcelable(mValue.extras, flags);
        dest.writeParcelable(mValue.target, flags);
        dest.writeString(mValue.key);
        dest.writeString(mValue.type);
        // The event count comes before the pairs so CREATOR knows how many to read.
        dest.writeInt(mValue.commands.size());
        for (Map.Entry<String, HubsImmutableCommandModel> entry : mValue.commands.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), flags);
        }
        // Children go last; CREATOR reads them with readTypedList and its own CREATOR.
        dest.writeTypedList(mValue.children);
    }
}
