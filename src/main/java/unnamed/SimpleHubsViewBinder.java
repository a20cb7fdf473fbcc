/*
 * Owns a FrameLayout holding two full-size vertical RecyclerViews, each with its own
 * ComponentAdapter built from one config. render rebuilds both adapters' models from a
 * HubsViewModel; saveState, restoreState, scrollTo and applyMainItemTypes act on the body list
 * only, and refresh rebinds both.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.spotify.mobile.android.hubframework.HubsViewBinder;

import java.util.ArrayList;
import java.util.List;

/**
 * The plain hubs view binder: the header (when the model has one) and the body in one vertical
 * list, and the overlays in a second list above it, shown only while there are overlays.
 */
public class SimpleHubsViewBinder implements HubsViewBinder {
    private final FrameLayout mRoot;
    private final RecyclerView mBody;
    private final RecyclerView mOverlays;
    private final ComponentAdapter mBodyAdapter;
    private final ComponentAdapter mOverlayAdapter;

    public SimpleHubsViewBinder(Context context, BinderConfig config) {
        mRoot = new FrameLayout(context);
        mRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBody = new RecyclerView(context);
        mBody.setLayoutManager(new LinearLayoutManager(context));
        mBodyAdapter = new ComponentAdapter(config);
        mBody.setAdapter(mBodyAdapter);
        mRoot.addView(mBody, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the body, so the FrameLayout draws it above; it starts GONE until render
        // sees overlays.
        mOverlays = new RecyclerView(context);
        mOverlays.setLayoutManager(new LinearLayoutManager(context));
        mOverlayAdapter = new ComponentAdapter(config);
        mOverlays.setAdapter(mOverlayAdapter);
        mOverlays.setVisibility(View.GONE);
        mRoot.addView(mOverlays, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public RecyclerView getBodyRecyclerView() {
        return mBody;
    }

    @Override
    public View getView() {
        return mRoot;
    }

    @Override
    public void render(HubsViewModel model) {
        List<HubsComponentModel> body = new ArrayList<>();
        // The header becomes row 0, so a header H with body [A, B] gives rows [H, A, B] and every
        // body index shifts by one; scrollTo takes positions in this combined list.
        if (model.header() != null) {
            body.add(model.header());
        }
        body.addAll(model.body());
        mBodyAdapter.setModels(body);
        mOverlayAdapter.setModels(model.overlays());
        // The overlay layer shows only while it has rows.
        mOverlays.setVisibility(model.overlays().isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public Parcelable saveState() {
        // Only the body's scroll position is saved; the null check covers a body without a layout
        // manager, and restoreState skips a null state the same way.
        return mBody.getLayoutManager() != null ? mBody.getLayoutManager().onSaveInstanceState() : null;
    }

    @Override
    public void restoreState(Parcelable state) {
        if (state != null && mBody.getLayoutManager() != null) {
            mBody.getLayoutManager().onRestoreInstanceState(state);
        }
    }

    @Override
    public void applyMainItemTypes(int... viewTypes) {
        // Rebinds each body row whose view type is listed: types [1, 2, 1] with viewTypes {1}
        // notify rows 0 and 2; break keeps a row from being notified twice when a type is listed
        // twice.
        for (int i = 0; i < mBodyAdapter.getItemCount(); i++) {
            int type = mBodyAdapter.getItemViewType(i);
            for (int wanted : viewTypes) {
                if (type == wanted) {
                    mBodyAdapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    @Override
    public void refresh() {
        mBodyAdapter.notifyDataSetChanged();
        mOverlayAdapter.notifyDataSetChanged();
    }

    @Override
    public void scrollTo(int position) {
        mBody.scrollToPosition(position);
    }
}
