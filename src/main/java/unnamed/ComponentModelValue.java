/*
 * Wraps an already built immutable component model as a builder that copies only on write, so a
 * chain of setters that changes nothing hands back the very model it started from. Each outer
 * setter compares its argument with the stored field and returns this when they match. Otherwise
 * it calls toBuilder, which makes a mutable anonymous builder seeded from every field, and repeats
 * the same setter there. From then on the chain runs on that mutable builder, whose build
 * assembles a new model through HubsImmutableComponentModel.create, while the outer instance keeps
 * its fields.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableCommandModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentIdentifier;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableTarget;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class ComponentModelValue extends HubsComponentModelBuilder {
    /**
     * Model returned as-is by build, so a chain of setters that changed nothing yields this same
     * instance rather than an equal copy.
     */
    private HubsImmutableComponentModel model;
    /**
     * These public fields are the parts of model that the setters compare against and that
     * toBuilder seeds its copy from.
     */
    public final HubsImmutableComponentIdentifier identifier;
    public final HubsImmutableComponentText text;
    public final HubsImmutableComponentImages images;
    public final HubsImmutableComponentBundle bundle;
    public final HubsImmutableComponentBundle events;
    public final HubsImmutableComponentBundle extras;
    public final HubsImmutableTarget target;
    public final String key;
    public final String type;
    public final ImmutableMap<String, HubsImmutableCommandModel> commands;
    public final ImmutableList<HubsImmutableComponentModel> children;

    /**
     * Each argument except the model, target, id and group goes through NullChecks.checkNotNull,
     * so target, key and type may be null while identifier, text, images, the three bundles,
     * commands and children may not.
     */
    private ComponentModelValue(HubsImmutableComponentModel model, HubsImmutableComponentIdentifier identifier, HubsImmutableComponentText text, HubsImmutableComponentImages images, HubsImmutableComponentBundle customData, HubsImmutableComponentBundle loggingData, HubsImmutableComponentBundle metadata, HubsImmutableTarget target, String id, String group, ImmutableMap macros, ImmutableList children) {
        this.model = model;
        this.identifier = NullChecks.checkNotNull(identifier);
        this.text = NullChecks.checkNotNull(text);
        this.images = NullChecks.checkNotNull(images);
        this.bundle = NullChecks.checkNotNull(customData);
        this.events = NullChecks.checkNotNull(loggingData);
        this.extras = NullChecks.checkNotNull(metadata);
        this.target = target;
        this.key = id;
        this.type = group;
        this.commands = NullChecks.checkNotNull(macros);
        this.children = NullChecks.checkNotNull(children);
    }

    /**
     * The trailing byte is not read; it only gives this public overload a signature distinct from
     * the private constructor it delegates to.
     */
    public ComponentModelValue(HubsImmutableComponentModel model, HubsImmutableComponentIdentifier identifier, HubsImmutableComponentText text, HubsImmutableComponentImages images, HubsImmutableComponentBundle customData, HubsImmutableComponentBundle loggingData, HubsImmutableComponentBundle metadata, HubsImmutableTarget target, String id, String group, ImmutableMap macros, ImmutableList children, byte unused) {
        this(model, identifier, text, images, customData, loggingData, metadata, target, id, group, macros, children);
    }

    // Mutable copy of this value, used once a setter actually changes something.
    private HubsComponentModelBuilder toBuilder() {
        // Each field starts from the outer value: text, images and the three bundles become their
        // own builders so they can be edited, and commands and children are wrapped in
        // ImageMapBuilder and ListBuilder, with setEvent copying the wrapped immutable map into a
        // HashMap before its first change.
        return new HubsComponentModelBuilder() {
            private ComponentIdentifier identifier = ComponentModelValue.this.identifier;
            private HubsTextModelBuilder text;
            private HubsImagesBuilder images;
            private HubsBundleBuilder bundle;
            private HubsBundleBuilder events;
            private HubsBundleBuilder extras;
            private HubsTarget target;
            private String key;
            private String type;
            private final ImageMapBuilder<String, HubsImmutableCommandModel> commands;
            private final ListBuilder<HubsImmutableComponentModel> children;

            {
                this.text = ComponentModelValue.this.text.toBuilder();
                this.images = ComponentModelValue.this.images.toBuilder();
                this.bundle = ComponentModelValue.this.bundle.toBuilder();
                this.events = ComponentModelValue.this.events.toBuilder();
                this.extras = ComponentModelValue.this.extras.toBuilder();
                this.target = ComponentModelValue.this.target;
                this.key = ComponentModelValue.this.key;
                this.type = ComponentModelValue.this.type;
                this.commands = new ImageMapBuilder<String, HubsImmutableCommandModel>(ComponentModelValue.this.commands);
                this.children = new ListBuilder<HubsImmutableComponentModel>(ComponentModelValue.this.children);
            }

            @Override
            public final HubsComponentModel build() {
                // Builds every nested part again, turns the command map back into an immutable map
                // through BundleUtil.toImmutableMap, and copies the child items with
                // ImmutableList.copyOf so later child edits on this builder do not reach the
                // returned model.
                return HubsImmutableComponentModel.create(this.identifier, this.text.build(), this.images.build(), this.bundle.build(), this.events.build(), this.extras.build(), this.target, this.key, this.type, BundleUtil.toImmutableMap(this.commands.map), ImmutableList.copyOf(this.children.items));
            }

            @Override
            public final HubsComponentModelBuilder setComponentId(ComponentIdentifier identifier) {
                this.identifier = NullChecks.checkNotNull(identifier);
                return this;
            }

            @Override
            public final HubsComponentModelBuilder setText(HubsTextModel textModel) {
                // A null text resets to a fresh empty text builder instead of keeping the current
                // one; a non-null model supplies its own builder, which replaces the current one.
                this.text = textModel == null ? HubsImmutableComponentText.builder() : textModel.toBuilder();
                return this;
            }

            @Override
            public final HubsComponentModelBuilder setImages(HubsImages images) {
                // Same null rule as setText: null means a fresh empty images builder.
                this.images = images == null ? HubsImmutableComponentImages.builder() : images.toBuilder();
                return this;
            }

            @Override
            public final HubsComponentModelBuilder setCustom(HubsBundle customData) {
                // Replaces the whole custom bundle; null gives an empty bundle builder, unlike
                // putCustomValue, which writes a single key.
                this.bundle = customData == null ? HubsImmutableComponentBundle.builder() : customData.toBuilder();
                return this;
            }

            @Override
            public final HubsComponentModelBuilder setLogging(HubsBundle loggingData) {
                // Replaces the whole events bundle, the same field that setMetadata merges into
                // and putMetaValue writes single keys to.
                this.events = loggingData == null ? HubsImmutableComponentBundle.builder() : loggingData.toBuilder();
                return this;
            }

            @Override
            public final HubsComponentModelBuilder setCustomModel(HubsBundle metadata) {
                // Replaces the whole extras bundle, the same field that setExtra merges into and
                // putMetadataValue writes single keys to.
                this.extras = metadata == null ? HubsImmutableComponentBundle.builder() : metadata.toBuilder();
                return this;
            }

            @Override
            public final HubsComponentModelBuilder setTarget(HubsTarget target) {
                // Target, id and group are stored as given, null included, matching the
                // constructor, which does not check them.
                this.target = target;
                return this;
            }

            @Override
            public final HubsComponentModelBuilder setId(String id) {
                this.key = id;
                return this;
            }

            @Override
            public final HubsComponentModelBuilder setGroup(String group) {
                this.type = group;
                return this;
            }

            @Override
            public final HubsComponentModelBuilder setEvent(String name, HubsEvent event) {
                ImageMapBuilder<String, HubsImmutableCommandModel> map = this.commands;
                // Converts the event before comparing, so the equality check and the stored value
                // use the same immutable command.
                HubsImmutableCommandModel command = HubsImmutableCommandModel.immutable(event);
                // When the command stored under name already equals the new one, the map is left
                // alone, which also avoids copying an immutable map for nothing.
                if (!BundleUtil.hasEqualCommand(map.map, name, command)) {
                    if (map.map instanceof ImmutableMap) {
                        // copy the immutable source map before the first change
                        map.map = new HashMap<>(map.map);
                    }
                    // When the conversion yields null, the entry for name is removed rather than
                    // stored.
                    if (command != null) {
                        map.map.put(name, command);
                    } else {
                        map.map.remove(name);
                    }
                }
                return this;
            }

            @Override
            public final HubsComponentModelBuilder setChildren(List<? extends HubsComponentModel> components) {
                // Replaces rather than appends: the child list becomes whatever
                // ComponentModels.nonEmptyModels returns for the given list.
                this.children.replace(ComponentModels.nonEmptyModels(components));
                return this;
            }

            @Override
            public final HubsComponentModelBuilder setExtra(HubsBundle metadata) {
                // Merges into the existing extras through putAll instead of replacing them; the
                // field is reassigned to the builder that putAll returns.
                this.extras = this.extras.putAll(metadata);
                return this;
            }

            @Override
            public final HubsComponentModelBuilder setMetadata(HubsBundle bundle) {
                // Merges into events, not into extras; setLogging is the setter that replaces this
                // same field.
                this.events = this.events.putAll(bundle);
                return this;
            }

            @Override
            public final HubsComponentModelBuilder setChildGroup(HubsComponentModel ... components) {
                // Appends the given models to the current children, whereas setChildrenArray with
                // the same arguments replaces them.
                this.children.addAll(ComponentModels.ofModels(components));
                return this;
            }

            @Override
            public final HubsComponentModelBuilder setChildrenArray(HubsComponentModel ... components) {
                this.children.replace(ComponentModels.ofModels(components));
                return this;
            }

            @Override
            public final HubsComponentModelBuilder putCustomValue(String key, Serializable serializable) {
                // The result of putSerializable is stored back, so the field keeps pointing at the
                // builder that call returns.
                this.bundle = this.bundle.putSerializable(key, serializable);
                return this;
            }

            @Override
            public final HubsComponentModelBuilder putMetadataValue(String key, Serializable serializable) {
                this.extras = this.extras.putSerializable(key, serializable);
                return this;
            }

            @Override
            public final HubsComponentModelBuilder putMetaValue(String key, Serializable serializable) {
                this.events = this.events.putSerializable(key, serializable);
                return this;
            }

            @Override
            public final HubsComponentModelBuilder putStringValue(String identifier, String string) {
                // Builds an identifier from the two strings and routes through setComponentId, so
                // the non-null check there applies.
                return this.setComponentId(HubsImmutableComponentIdentifier.create(identifier, string));
            }
        };
    }

    @Override
    public final HubsComponentModel build() {
        // Reaching this on the outer value means no setter changed anything, so the original model
        // instance is returned.
        return this.model;
    }

    @Override
    public final HubsComponentModelBuilder setComponentId(ComponentIdentifier identifier) {
        // Example: with identifier X stored, setComponentId(X) returns this and a later build
        // returns the original model; setComponentId(Y) returns a fresh mutable builder holding Y,
        // and this value still holds X.
        return ComponentModels.equalIdentifiers(this.identifier, identifier) ? this : this.toBuilder().setComponentId(identifier);
    }

    @Override
    public final HubsComponentModelBuilder setText(HubsTextModel text) {
        return ComponentModels.equalTexts(this.text, text) ? this : this.toBuilder().setText(text);
    }

    @Override
    public final HubsComponentModelBuilder setImages(HubsImages images) {
        return ComponentModels.equalImages(this.images, images) ? this : this.toBuilder().setImages(images);
    }

    @Override
    public final HubsComponentModelBuilder setCustom(HubsBundle customData) {
        return ComponentModels.equalBundles(this.bundle, customData) ? this : this.toBuilder().setCustom(customData);
    }

    @Override
    public final HubsComponentModelBuilder setLogging(HubsBundle loggingData) {
        return ComponentModels.equalBundles(this.events, loggingData) ? this : this.toBuilder().setLogging(loggingData);
    }

    @Override
    public final HubsComponentModelBuilder setCustomModel(HubsBundle metadata) {
        return ComponentModels.equalBundles(this.extras, metadata) ? this : this.toBuilder().setCustomModel(metadata);
    }

    @Override
    public final HubsComponentModelBuilder setTarget(HubsTarget target) {
        return Equality.equal((Object)this.target, (Object)target) ? this : this.toBuilder().setTarget(target);
    }

    @Override
    public final HubsComponentModelBuilder setId(String id) {
        return Equality.equal((Object)this.key, (Object)id) ? this : this.toBuilder().setId(id);
    }

    @Override
    public final HubsComponentModelBuilder setGroup(String group) {
        return Equality.equal((Object)this.type, (Object)group) ? this : this.toBuilder().setGroup(group);
    }

    @Override
    public final HubsComponentModelBuilder setEvent(String name, HubsEvent event) {
        // The raw event is compared here, and the inner setEvent repeats the test on its immutable
        // conversion before touching the copied map.
        return BundleUtil.hasEqualCommand(this.commands, name, event) ? this : this.toBuilder().setEvent(name, event);
    }

    @Override
    public final HubsComponentModelBuilder setChildren(List<? extends HubsComponentModel> components) {
        // Any difference leads to the inner setChildren, which stores the nonEmptyModels result
        // rather than the given list itself.
        return ComponentModels.equalCollections(this.children, components) ? this : this.toBuilder().setChildren(components);
    }

    @Override
    public final HubsComponentModelBuilder setExtra(HubsBundle metadata) {
        // Merge semantics: an empty bundle adds nothing, so this is returned; metadata must be
        // non-null because keySet is called on it directly.
        return metadata.keySet().isEmpty() ? this : this.toBuilder().setExtra(metadata);
    }

    @Override
    public final HubsComponentModelBuilder setMetadata(HubsBundle bundle) {
        // Same merge rule as setExtra, applied to the events bundle; a null bundle is not accepted
        // here.
        return bundle.keySet().isEmpty() ? this : this.toBuilder().setMetadata(bundle);
    }

    @Override
    public final HubsComponentModelBuilder setChildGroup(HubsComponentModel ... components) {
        NullChecks.checkNotNull(components);
        // A null array fails the check; an empty array appends nothing and returns this.
        return components.length == 0 ? this : this.toBuilder().setChildGroup(components);
    }

    @Override
    public final HubsComponentModelBuilder setChildrenArray(HubsComponentModel ... components) {
        NullChecks.checkNotNull(components);
        // An empty array means "no children", so it goes through setChildren with an empty list:
        // if children are already empty this is returned, otherwise a builder with no children.
        // Any other array replaces the children on a fresh builder.
        return components.length == 0 ? this.setChildren((List<? extends HubsComponentModel>)ImmutableList.<HubsComponentModel>of()) : this.toBuilder().setChildrenArray(components);
    }

    @Override
    public final HubsComponentModelBuilder putCustomValue(String key, Serializable serializable) {
        // Compares only the value at key in the custom bundle; a match returns this, otherwise the
        // single key is written on a copy.
        return BundleUtil.hasEqualValue(this.bundle, key, serializable) ? this : this.toBuilder().putCustomValue(key, serializable);
    }

    @Override
    public final HubsComponentModelBuilder putMetadataValue(String key, Serializable serializable) {
        return BundleUtil.hasEqualValue(this.extras, key, serializable) ? this : this.toBuilder().putMetadataValue(key, serializable);
    }

    @Override
    public final HubsComponentModelBuilder putMetaValue(String key, Serializable serializable) {
        return BundleUtil.hasEqualValue(this.events, key, serializable) ? this : this.toBuilder().putMetaValue(key, serializable);
    }

    @Override
    public final HubsComponentModelBuilder putStringValue(String identifier, String string) {
        // Builds the identifier the same way as the inner builder, so an identifier equal to the
        // current one returns this.
        return this.setComponentId(HubsImmutableComponentIdentifier.create(identifier, string));
    }

    @Override
    public final boolean equals(Object o) {
        // Only another ComponentModelValue can be equal, so a mutable builder from toBuilder with
        // the same contents never compares equal to this.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ComponentModelValue)) {
            return false;
        }
        ComponentModelValue model = (ComponentModelValue)o;
        // The model field takes part in neither equals nor hashCode. Keep both methods over the
        // same fields.
        return Equality.equal(this.identifier, model.identifier) && Equality.equal(this.text, model.text) && Equality.equal(this.images, model.images) && Equality.equal(this.bundle, model.bundle) && Equality.equal(this.events, model.events) && Equality.equal(this.extras, model.extras) && Equality.equal((Object)this.target, (Object)model.target) && Equality.equal((Object)this.key, (Object)model.key) && Equality.equal((Object)this.type, (Object)model.type) && Equality.equal(this.commands, model.commands) && Equality.equal(this.children, model.children);
    }

    @Override
    public final int hashCode() {
        // Hashes the same eleven fields, in the same order, that equals compares, so equal values
        // get equal hashes.
        return Arrays.hashCode(new Object[]{this.identifier, this.text, this.images, this.bundle, this.events, this.extras, this.target, this.key, this.type, this.commands, this.children});
    }
}
