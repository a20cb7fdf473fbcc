package unnamed;

/** Turns one model of a page into the model another framework draws it from. */
public interface ComponentConverter<F, T> {
    T createModel(F model);
}
