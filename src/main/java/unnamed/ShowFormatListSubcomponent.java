/*
 * A Dagger members-injector subcomponent for ShowFormatListFragment that declares no methods of
 * its own.
 */
package unnamed;

public interface ShowFormatListSubcomponent extends BaseMembersInjector<ShowFormatListFragment> {

}
