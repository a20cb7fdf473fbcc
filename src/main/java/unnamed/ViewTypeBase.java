/*
 * Empty generic base that ties a view type to its HasView binder class.
 */
package unnamed;

abstract class ViewTypeBase<T extends HasView> {
}
