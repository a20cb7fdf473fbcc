package unnamed;

/** Runs with the background section of a glue header (see GlueHeaderView.a(ChildConsumer)). */
public interface HeaderSectionCallback extends ChildConsumer {
}
