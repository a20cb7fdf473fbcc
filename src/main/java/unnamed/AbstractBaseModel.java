/*
 * Abstract base with two empty constructors; the byte argument is ignored.
 */
package unnamed;

public abstract class AbstractBaseModel {
    public AbstractBaseModel() {
    }

    public AbstractBaseModel(byte marker) {
    }
}
