package unnamed;

/** Makes the empty feed view (see EmptyView). */
public final class EmptyViewFactory {
}
