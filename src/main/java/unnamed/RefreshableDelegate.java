/*
 * Forwards refresh to a settable delegate and does nothing while that delegate is null.
 */
package unnamed;

public final class RefreshableDelegate implements Refreshable3 {
	public Refreshable3 delegate;

	public RefreshableDelegate() {
	}

	@Override
	public final void refresh() {
		if(this.delegate != null) {
			this.delegate.refresh();
		}

	}
}
