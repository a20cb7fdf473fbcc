package unnamed;

/**
 * Something that holds a resource until release() is called.
 */
interface Releasable {
    void release();
}
