package unnamed;

/** Injects an education page (EducationFragment) shown in the device picker. */
interface EducationFragmentInjector extends FragmentComponent {
}
