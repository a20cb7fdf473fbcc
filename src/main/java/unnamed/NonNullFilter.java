package unnamed;

/**
 * True for any resolved item, false for null.
 */
final class NonNullFilter implements rmp {
    NonNullFilter() {

    }

    @Override
    public final Object call(Object observableitem) {
        return Boolean.valueOf(observableitem != null);
    }
}
