/*
 * Chooses between the two holder types with a feature check. When the check is enabled, a layout
 * is inflated into a PasteEmptyViewHolder; otherwise an EmptyView is wrapped in an
 * EmptyViewHolder. Both creation methods register the holder and track its view before returning
 * it.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.spotify.paste.widgets.EmptyView;

public final class ViewHolderFactory {
    private final EnabledCheck featureFlags;

    public ViewHolderFactory(EnabledCheck featureFlags) {
        super();
        this.featureFlags = featureFlags;
    }

    public final ContentViewHolder createViewHolder(Context context, ViewGroup parent) {
        ContentViewHolder holder;
        if (this.featureFlags.isEnabled()) {
            holder =
                    new PasteEmptyViewHolder(LayoutInflater.from(context).inflate(2130903303, parent, false));
        } else {
            holder = new EmptyViewHolder(new EmptyView(context));
            // A null parent leaves the EmptyView with no layout params set here.
            if (parent != null) {
                holder.getView().setLayoutParams(LayoutParamsInflater.inflateWideLayoutParams(context, parent));
            }
        }

        HeaderRegistry.register(holder);
        ViewTracker.track(holder.getView());
        return holder;
    }

    public final ContentViewHolder inflateViewHolder(ViewStub stub) {
        ContentViewHolder holder;
        if (this.featureFlags.isEnabled()) {
            stub.setLayoutResource(2130903303);
            holder = new PasteEmptyViewHolder(stub.inflate());
        } else {
            // The stub's layout must have an EmptyView as its root, or the cast below throws
            // ClassCastException.
            stub.setLayoutResource(2130903554);
            holder = new EmptyViewHolder(((EmptyView) stub.inflate()));
        }

        HeaderRegistry.register(holder);

        ViewTracker.track(holder.getView());
        return holder;
    }
}
