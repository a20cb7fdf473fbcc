/*
 * Final subclass of BaseSwipeDw that declares only an empty no-argument constructor.
 */
package unnamed;

final class BaseSwipeDwStub extends BaseSwipeDw {
    BaseSwipeDwStub() {
    }
}
