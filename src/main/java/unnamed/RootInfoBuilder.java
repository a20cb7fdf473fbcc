/*
 * Fluent builder: the name is fixed at construction, each setter stores one field and returns the
 * builder for chaining, and build() copies the current values into a new RootInfo.
 */
package unnamed;

/** Builds a {@link RootInfo}. */
public final class RootInfoBuilder {
    private final String name;
    private String packageName;
    private String connectionType;
    private String category;

    public RootInfoBuilder(String name) {
        this.name = name;
    }

    public RootInfoBuilder setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public RootInfoBuilder setConnectionType(String connectionType) {
        this.connectionType = connectionType;
        return this;
    }

    public RootInfoBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public RootInfo build() {
        // Fields whose setter was never called stay null in the result.
        return new RootInfo(name, packageName, connectionType, category);
    }
}
