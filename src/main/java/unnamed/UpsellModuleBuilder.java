package unnamed;

/** The step of an activity graph's builder that takes the activity module (see UpsellModule). */
interface UpsellModuleBuilder {
    UpsellModuleBuilder activityModule(UpsellModule module);
}
