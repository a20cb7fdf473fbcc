package unnamed;

/** Gets the back press before its host does; returns true when it handled it. */
public interface SectionListener {
    boolean onBackPressed();
}
