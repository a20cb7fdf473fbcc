package unnamed;

/** A test on one value. */
public interface Predicate2 {

    boolean apply(Object value);
}
