/*
 * Holds one possibly null value; FindModelTransformer treats null as no loaded model.
 */
package unnamed;

public final class ModelWrapper<T> {
    final T value;

    ModelWrapper(T t) {
        this.value = t;
    }
}
