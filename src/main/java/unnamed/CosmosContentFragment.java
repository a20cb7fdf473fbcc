/*
 * Ties a DeferredResolver to the fragment lifecycle: it is created in onCreate, connected in
 * onStart, disconnected in onStop and destroyed in onDestroy, so it is connected only while the
 * fragment is started.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.spotify.cosmos.android.Cosmos;
import com.spotify.cosmos.android.DeferredResolver;
import com.spotify.music.spotlets.common.AbstractContentFragment;

public abstract class CosmosContentFragment<D extends Parcelable, V extends View> extends AbstractContentFragment<D, V> {
    private DeferredResolver resolver;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.resolver = new DeferredResolver(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.resolver.destroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        this.resolver.connect();
    }

    @Override
    public void onStop() {
        super.onStop();
        this.resolver.disconnect();
    }
}
