package unnamed;

/** Gives the key an enum constant is looked up by (see {@link EnumLookup}). */
public interface KeyFunction {
    Object apply(Object constant);
}
