/*
 * Immutable value pairing a content type with an explicit flag, with equality and hashing based on
 * both fields.
 */
package unnamed;

import com.spotify.music.spotlets.explicitcontent.model.ExplicitFilterableContext;

public final class ExplicitFilterableContextImpl extends ExplicitFilterableContext {
    private final ExplicitFilterableContext.Type type;
    private final boolean explicit;

    public ExplicitFilterableContextImpl(ExplicitFilterableContext.Type type, boolean explicit) {
        // type must be non-null because equals and hashCode call methods on it.
        if (type == null) {
            throw new NullPointerException("Null type");
        } else {
            this.type = type;
            this.explicit = explicit;
        }
    }

    @Override
    public final ExplicitFilterableContext.Type type() {
        return this.type;
    }

    @Override
    public final boolean explicit() {
        return this.explicit;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ExplicitFilterableContext{type=").append(this.type).append(", explicit=").append(this.explicit).append("}")
                .toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            // The comparison is against the abstract type, so any ExplicitFilterableContext with
            // an equal type and the same explicit value counts as equal.
            if (!(o instanceof ExplicitFilterableContext)) {
                return false;
            }
            ExplicitFilterableContext context = (ExplicitFilterableContext) o;

            if (!this.type.equals(context.type()) ||
                    this.explicit != context.explicit()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // The type hash is XORed with 1000003 and multiplied by 1000003, then XORed with a flag
        // constant, 1231 for true or 1237 for false. The multiply may wrap around in int, and
        // equal objects still get equal hashes.
        int result = this.type.hashCode();
        if (this.explicit) {
            i = 1231;
        } else {
            i = 1237;
        }
        return ((result ^ 1000003) * 1000003) ^ i;
    }
}
