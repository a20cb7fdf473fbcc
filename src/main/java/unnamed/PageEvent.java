package unnamed;

/** Something that happened to a page, as LoggingContext2.pageEvents reports it. */
public interface PageEvent {
}
