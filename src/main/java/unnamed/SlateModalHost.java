package unnamed;

/** The activity a slate modal is shown in; it names the page the modal is logged as. */
public interface SlateModalHost extends LoggingContextProvider {
}
