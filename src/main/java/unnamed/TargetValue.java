/*
 * Holds a built immutable target as a copy-on-write builder over a uri and a list of action
 * strings. A setter whose value matches the stored one returns this, so build keeps returning the
 * original target. Otherwise toBuilder makes a mutable copy, and the rest of the chain runs on it
 * until its build creates a new target through HubsImmutableTarget.create.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableTarget;

import java.util.Arrays;
import java.util.List;

public final class TargetValue extends HubsTargetBuilder {
    private HubsImmutableTarget target;
    public final String uri;
    public final ImmutableList<String> uris;

    private TargetValue(HubsImmutableTarget target, String uri, ImmutableList uris) {
        super();
        this.target = target;
        this.uri = uri;
        // The uri may be null but the list must not be, since it is checked here and later wrapped
        // by toBuilder.
        this.uris = NullChecks.checkNotNull(uris);
    }

    public TargetValue(HubsImmutableTarget target, String uri, ImmutableList uris, byte unused) {
        this(target, uri, uris);
    }

    // Mutable copy of this value, used once a setter actually changes something.
    private HubsTargetBuilder toBuilder() {
        return new HubsTargetBuilder() {
            private String uri;
            private final ListBuilder<String> uris;

            {
                this.uri = TargetValue.this.uri;
                // Wraps the outer immutable list in a ListBuilder, which setActions replaces as a
                // whole.
                this.uris = new ListBuilder<String>(TargetValue.this.uris);
            }

            @Override
            public final HubsTarget build() {
                // Copies the items into an ImmutableList, so later setActions calls on this
                // builder do not change the target already built.
                return HubsImmutableTarget.create(this.uri, ImmutableList.copyOf(this.uris.items));
            }

            @Override
            public final HubsTargetBuilder setUri(String uri) {
                this.uri = uri;
                return this;
            }

            @Override
            public final HubsTargetBuilder setActions(List<String> uris) {
                NullChecks.checkNotNull(uris);
                // Replaces every action with the given list; it does not append.
                this.uris.replace((Iterable)NullChecks.checkNotNull(uris));
                return this;
            }
        };
    }

    @Override
    public final HubsTarget build() {
        return this.target;
    }

    @Override
    public final HubsTargetBuilder setUri(String uri) {
        return Equality.equal((Object)this.uri, (Object)uri) ? this : this.toBuilder().setUri(uri);
    }

    @Override
    public final HubsTargetBuilder setActions(List<String> uris) {
        // Any difference reported by ComponentModels.equalCollections leads to a mutable copy
        // holding the new list.
        return ComponentModels.equalCollections(this.uris, uris) ? this : this.toBuilder().setActions(uris);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TargetValue)) {
            return false;
        }
        TargetValue value = (TargetValue)o;
        // The wrapped target is not compared, only uri and uris, matching hashCode.
        return Equality.equal((Object)this.uri, (Object)value.uri) && Equality.equal(this.uris, value.uris);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.uri, this.uris});
    }
}
