package unnamed;

/** An activity's graph that only injects its activity (see ActivityComponent). */
interface ComponentBase extends ActivityComponent {
}
