/*
 * Copy-on-write builder for a command event made of a name and a data bundle. build() returns the
 * wrapped command model unchanged, and withName or withData return this builder when the value is
 * already present. A differing value makes createBuilder copy the name and a builder of the data
 * into an anonymous mutable builder. That builder is returned with the change applied and later
 * builds a new model through HubsImmutableCommandModel.create.
 */
package unnamed;

import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableCommandModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentBundle;

import java.io.Serializable;
import java.util.Arrays;

public final class ImmutableCommand extends HubsEventBuilder {
    public final HubsImmutableComponentBundle data;
    public final String name;
    private HubsImmutableCommandModel model;

    public ImmutableCommand(HubsImmutableCommandModel model, String name, HubsImmutableComponentBundle componentBundle) {
        this.model = model;
        this.name = Preconditions2.checkNotNull(name);
        this.data = Preconditions2.checkNotNull(componentBundle);
    }

    // Mutable copy of this command that the changes are applied to.
    private HubsEventBuilder createBuilder() {
        final ImmutableCommand immutableCommand = this;
        return new HubsEventBuilder() {
            private HubsBundleBuilder dataBuilder = immutableCommand.data.toBuilder();
            private String name = immutableCommand.name;

            @Override
            public final HubsEvent build() {
                return HubsImmutableCommandModel.create(this.name, this.dataBuilder.build());
            }

            @Override
            public final HubsEventBuilder withName(String name) {
                this.name = name;
                return this;
            }

            @Override
            public final HubsEventBuilder withData(String key, Serializable value) {
                // The result of putSerializable is kept because a bundle builder may return a
                // different builder, as ComponentBundleBuilder does for a changed value; without
                // the reassignment the new data would be lost.
                this.dataBuilder = this.dataBuilder.putSerializable(key, value);
                return this;
            }
        };
    }

    @Override
    public final HubsEvent build() {
        return this.model;
    }

    @Override
    public final HubsEventBuilder withName(String name) {
        if (Equality.equal(this.name, name)) {
            return this;
        }
        return createBuilder().withName(name);
    }

    @Override
    public final HubsEventBuilder withData(String key, Serializable value) {
        // BundleUtil.hasValue decides whether key already maps to value; a copy is made only when
        // it does not.
        if (BundleUtil.hasValue(this.data, key, value)) {
            return this;
        }
        return createBuilder().withData(key, value);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ImmutableCommand)) {
            return false;
        }
        ImmutableCommand that = (ImmutableCommand) obj;
        // Only name and data take part in equality; the wrapped model is ignored, and hashCode
        // uses the same two fields.
        if (!Equality.equal(this.name, that.name) || !Equality.equal(this.data, that.data)) {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.name, this.data});
    }
}
