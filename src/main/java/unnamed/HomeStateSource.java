package unnamed;

import rx.functions.Func1;

/**
 * A step that rewrites the home page's content stream (Observable of HubsViewModel in, the same
 * out) for the session's state; steps run in the order of their priority, lowest first.
 */
@SuppressWarnings("rawtypes")
public interface HomeStateSource extends Func1 {
    int priority();
}
