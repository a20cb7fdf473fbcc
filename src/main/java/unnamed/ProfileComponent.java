package unnamed;

/** The injector of a profile screen (see ProfileFactory). */
interface ProfileComponent extends BaseMembersInjector<Profile> {
}
