package unnamed;

public abstract class ForwardingCallback extends BaseTransition implements ContentView {
    ForwardingCallback() {
        super(true);
    }

    /**
     * capture and release both forward the same values to delegate.
     */
    @Override
    public void capture(fv values) {
        delegate.handleCapture(values);
    }

    @Override
    public void release(fv values) {
        delegate.handleRelease(values);
    }
}
