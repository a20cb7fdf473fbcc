/*
 * Concrete value behind AssistedCurationNamingData.create, holding a non-null name and the
 * suggested flag, with equals, hashCode and toString built from just those two fields.
 */
package unnamed;

final class AssistedCurationNamingDataValue extends AssistedCurationNamingData {
    private final String name;
    private final boolean isSuggestedName;

    AssistedCurationNamingDataValue(
            String name,
            boolean isSuggestedName) {
        // Rejecting null here lets equals, hashCode and toString use name without further checks.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        this.isSuggestedName = isSuggestedName;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isSuggestedName() {
        return isSuggestedName;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any AssistedCurationNamingData and compares through its getters, not only
        // instances of this class.
        if (o instanceof AssistedCurationNamingData) {
            AssistedCurationNamingData that = (AssistedCurationNamingData) o;
            return (this.name.equals(that.getName()))
                    && (this.isSuggestedName == that.isSuggestedName());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-and-xor mix with 1000003; the boolean adds 1231 for true and 1237 for false,
        // the values Boolean.hashCode returns, so equal values hash equally.
        int h = 1;
        h *= 1000003;
        h ^= this.name.hashCode();
        h *= 1000003;
        h ^= this.isSuggestedName ? 1231 : 1237;
        return h;
    }

    @Override
    public String toString() {
        return "AssistedCurationNamingData{"
                + "name=" + name + ", "
                + "isSuggestedName=" + isSuggestedName
                + "}";
    }
}
